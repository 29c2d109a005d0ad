package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment
import de.dradatec.miasanmia.type.GoalType

public data class MatchDayResultQuery(
  public val channelId: String,
  public val matchId: String,
  ) : Query<MatchDayResultQuery.Data> {
  /**
   * matchPage is nullable, so callers must handle a response without a match page.
   */
  public data class Data(
    public val matchPage: MatchDayResultQuery.MatchPage?,
  ) : Query.Data

  /**
   * home and away may be null, so check each side before reading it. goals is never null but may
   * be empty.
   */
  public data class ForeignMatch(
    public val id: String,
    public val kickoff: MatchDayResultQuery.Kickoff,
    public val stadium: String?,
    public val attendance: Int?,
    public val home: MatchDayResultQuery.Home?,
    public val away: MatchDayResultQuery.Away?,
    public val goals: List<MatchDayResultQuery.Goal>,
    public val matchState: MatchDayResultQuery.MatchState,
    public val selectedData: MatchDayResultQuery.SelectedData,
  )

  public data class Goal(
    public val team: MatchDayResultQuery.Team,
    public val player: MatchDayResultQuery.Player,
    public val minute: String,
    public val goalType: GoalType,
  )

  public data class HeroImage(
    public val __typename: String,
    public val matchDayResultImagesFragment: MatchDayResultImagesFragment,
  )

  /**
   * Kept separate from Goal because team and player use Team1 and Player1.
   */
  public data class Goal1(
    public val team: MatchDayResultQuery.Team1,
    public val player: MatchDayResultQuery.Player1,
    public val minute: String,
    public val goalType: GoalType,
  )

  /**
   * url is typed Any, so check its runtime type before use.
   */
  public data class HeadShot(
    public val url: Any,
    public val alt: String,
    public val caption: String?,
  )

  public data class HeadShot1(
    public val url: Any,
    public val alt: String,
    public val caption: String?,
  )
  }
