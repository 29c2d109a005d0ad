/*
 * Holds one player read from a GraphQL response: a required name, optional strings, and optional
 * position, link and headshot, where link and headshot each pair a type name with a fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerFragment(
  val name: String,
  val knownName: String?,
  val shirtNumber: String?,
  val playerId: String?,
  val teamId: String?,
  val position: Position?,
  val link: Link?,
  val headShot: HeadShot?,
) : Fragment.Data {
  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class HeadShot(
    val __typename: String,
    val playerImagesFragment: PlayerImagesFragment,
  )
}
