/*
 * Declares Team as a GraphQL interface type, which SoccerTeam implements.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
