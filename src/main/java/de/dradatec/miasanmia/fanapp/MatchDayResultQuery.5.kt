package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType

@StabilityInferred(parameters = 0)
class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {

  @StabilityInferred(parameters = 0)
  data class MatchDayData2(
    val key: String,
    val value: String
  )

  @StabilityInferred(parameters = 0)
  data class MatchPage(
    val subPages: List<SubPage>,
    val match: Match,
    val heroImage: HeroImage
  )

  @StabilityInferred(parameters = 0)
  data class MatchState(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val score: Score,
    val timeInfo: TimeInfo
  )

  /**
   * __typename names the concrete GraphQL type of the sub page, and onMatchDay is set only when
   * that type is MatchDay. Otherwise it is null.
   */
  @StabilityInferred(parameters = 0)
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDay: OnMatchDay?
  )

  /**
   * Unlike MatchState and MatchState1, this shape has no timeInfo. matchStateType is always
   * present, but matchPeriod can be null.
   */
  @StabilityInferred(parameters = 0)
  data class MatchState2(
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val score: Score2
  )

  @StabilityInferred(parameters = 0)
  data class MatchState1(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val score: Score1,
    val timeInfo: TimeInfo1
  )

  @StabilityInferred(parameters = 0)
  data class OnExternalLink(
    val url: String
  )

  @StabilityInferred(parameters = 0)
  data class OnInternalLink(
    val id: String
  )
}
