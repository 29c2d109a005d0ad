/*
 * Holds the Apollo object type descriptor for the schema's MatchScore type.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MatchScore {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchScore").build()
  }
}
