/*
 * Holds the Apollo object type descriptor for the schema's MatchState type.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MatchState {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchState").build()
  }
}
