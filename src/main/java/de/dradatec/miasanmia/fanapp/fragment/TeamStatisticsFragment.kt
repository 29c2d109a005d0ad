/*
 * Holds a team statistics result as immutable data, where the details object and each of its six
 * values may be null.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamStatisticsFragment(
  val teamStatisticsDetails: TeamStatisticsDetails?,
) : Fragment.Data {
  /**
   * Counts are Int while duelQuote and possession are Double, with no range checked here.
   */
  data class TeamStatisticsDetails(
    val corners: Int?,
    val duelQuote: Double?,
    val fouls: Int?,
    val passes: Int?,
    val possession: Double?,
    val totalShots: Int?,
  )
}
