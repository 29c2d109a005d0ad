/*
 * Holds whether the team is ownTeam, plus an optional emblem with its images fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamEmblemsFragment(
  val ownTeam: Boolean,
  val emblem: Emblem?,
) : Fragment.Data {
  data class Emblem(
    val __typename: String,
  val emblemImagesFragment: EmblemImagesFragment,
  )
}
