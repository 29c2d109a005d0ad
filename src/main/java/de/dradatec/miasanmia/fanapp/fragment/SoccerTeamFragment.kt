/*
 * Holds one team's short name, own-team flag and logo with its emblem-image fragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class SoccerTeamFragment(
  val nameShort: String,
  val ownTeam: Boolean,
  val logo: Logo
) : Fragment.Data {
  data class Logo(
    val __typename: String,
    val emblemImagesFragment: EmblemImagesFragment
  )
}
