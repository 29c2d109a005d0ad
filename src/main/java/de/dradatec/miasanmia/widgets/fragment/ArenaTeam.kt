/*
 * Holds one team's long, medium and short names, its logo and an own-team flag as a GraphQL
 * fragment result.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaTeam(
  val name: String,
  val nameMedium: String,
  val nameShort: String,
  val logo: Logo,
  val ownTeam: Boolean
) : Fragment.Data {
  data class Logo(
    val __typename: String,
    val img: Img
  )
}
