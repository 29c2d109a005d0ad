/*
 * Describes the schema object type Match, which declares no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Match {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Match"
    ).build()
  }
}
