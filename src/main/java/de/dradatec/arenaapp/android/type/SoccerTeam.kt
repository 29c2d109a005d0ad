/*
 * Declares the GraphQL object type SoccerTeam as an implementation of the Team interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerTeam")
      .interfaces(listOf(
        Team.type
      ))
      .build()
  }
}
