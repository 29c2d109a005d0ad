/*
 * Describes the GraphQL object type MatchDayStandings, declared as implementing the Standings
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandings {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchDayStandings"
    )
    .interfaces(listOf(
      Standings.type
    ))
    .build()
  }
}
