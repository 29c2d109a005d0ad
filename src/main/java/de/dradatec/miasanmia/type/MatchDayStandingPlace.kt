/*
 * Describes the GraphQL object type MatchDayStandingPlace and declares that it implements the
 * StandingPlace interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandingPlace {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchDayStandingPlace"
    )
    .interfaces(listOf(
      StandingPlace.type
    ))
    .build()
  }
}
