/*
 * Holds one line-up as Apollo fragment data: starting players, substitutes and an optional coach,
 * each entry wrapping its payload with a __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class LineUp(
  val startPlayers: List<StartPlayer>,
  val substitutes: List<Substitute>,
  val coach: Coach?,
) : Fragment.Data {
  data class Coach(
    val __typename: String,
    val player: Player,
  )

  /**
   * Starters carry a PlayerLineUp, while the coach and substitutes carry a Player.
   */
  data class StartPlayer(
    val __typename: String,
    val playerLineUp: PlayerLineUp,
  )

  data class Substitute(
    val __typename: String,
    val player: Player,
  )
}
