/*
 * Holds the Apollo schema descriptor for the GraphQL object type MatchState.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchState {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchState"
    ).build()
  }
}
