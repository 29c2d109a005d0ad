/*
 * Immutable GraphQL fragment data: a wrapped player with its type name, plus nullable place, x and
 * y integers.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerLineUp(
  val player: Player,
  val place: Int?,
  val x: Int?,
  val y: Int?
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val player: de.dradatec.miasanmia.fanapp.fragment.Player
  )
}
