package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 0)
data class SoccerTeamFragment(
  val nameShort: String,
  val ownTeam: Boolean,
  val logo: Logo
) : Fragment.Data {
  /**
   * Logo keeps __typename next to the embedded emblem fragment, and both are parsed from the same
   * JSON object.
   */
  @StabilityInferred(parameters = 0)
  data class Logo(
    val __typename: String,
    val emblemImagesFragment: EmblemImagesFragment
  )
}
