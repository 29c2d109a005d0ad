/*
 * Holds the Apollo fragment data of a match selection: competition, match day and team may be
 * absent, while the season is always present. Each part carries its GraphQL __typename plus the KV
 * it resolves to, so readers null-check the optional parts before reading kV.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import kotlin.String

public data class SelectedDataMatch(
  public val competitionData: CompetitionData?,
  public val matchDayData: MatchDayData?,
  public val seasonData: SeasonData,
  public val teamData: TeamData?,
) : Fragment.Data {
  public data class CompetitionData(
    public val __typename: String,
    /**
     * Synthetic field for 'KV'
     */
    public val kV: KV,
  )

  public data class MatchDayData(
    public val __typename: String,
    /**
     * Synthetic field for 'KV'
     */
    public val kV: KV,
  )

  public data class SeasonData(
    public val __typename: String,
    /**
     * Synthetic field for 'KV'
     */
    public val kV: KV,
  )

  public data class TeamData(
    public val __typename: String,
    /**
     * Synthetic field for 'KV'
     */
    public val kV: KV,
  )
}
