/*
 * Holds the data of the SelectedDataMatch GraphQL fragment: four nested objects, each with its
 * __typename and a KV value, where only seasonData must be non-null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectedDataMatch(
  val competitionData: CompetitionData?,
  val matchDayData: MatchDayData?,
  val seasonData: SeasonData,
  val teamData: TeamData?,
) : Fragment.Data {
  data class CompetitionData(
    val __typename: String,
    val kV: KV,
  )

  data class MatchDayData(
    val __typename: String,
    val kV: KV,
  )

  data class SeasonData(
    val __typename: String,
    val kV: KV,
  )

  data class TeamData(
    val __typename: String,
    val kV: KV,
  )
}
