package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.MatchCenterStripeData
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchScore
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.StripeSportsData
import de.dradatec.miasanmia.type.TimeInfo
import de.dradatec.miasanmia.widgets.fragment.selections.ImgSelections

/**
 * Holds the selection tree for the stripe query. Kotlin initialises object properties top to
 * bottom, so every list must be declared above the list that uses it. A nested list declared after
 * __root would still be null when __root is built.
 */
public object MatchStripeWithMatchQuerySelections {
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "away",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "home",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "pastPeriod",
      type = GraphQLString.type
    ).c()
  )

  private val __timeInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "additionalDescriptionShort",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "additionalDescriptionLong",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "descriptionLong",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "descriptionShort",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "showClock",
      type = CompiledGraphQL.b(type = GraphQLBoolean.type)
    ).c()
  )

  /**
   * score and timeInfo are nested objects, so their own field lists are declared earlier in the
   * file.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completed",
      type = CompiledGraphQL.b(type = GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).c(),
    CompiledField.Builder(
      name = "matchStateType",
      type = CompiledGraphQL.b(type = MatchStateType.type)
    ).c(),
    CompiledField.Builder(
      name = "score",
      type = CompiledGraphQL.b(type = MatchScore.type)
    ).e(__score).c(),
    CompiledField.Builder(
      name = "timeInfo",
      type = CompiledGraphQL.b(type = TimeInfo.type)
    ).e(__timeInfo).c()
  )

  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).c(),
    CompiledField.Builder(
      name = "startDate",
      type = CompiledGraphQL.b(type = DateTime.type)
    ).c()
  )

  /**
   * Requests __typename next to the ImageFragment fragment so the fragment can be matched. The
   * fields come from ImgSelections.__root, so changing that list changes both team logos.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(selections = ImgSelections.__root).a()
  )

  private val __home1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledGraphQL.b(type = ImageFragment.type)
    ).e(__logo).c(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledGraphQL.b(type = GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "teamId",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c()
  )

  /**
   * Identical to __logo, but the away team uses this copy. Keep the two in step.
   */
  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(selections = ImgSelections.__root).a()
  )

  /**
   * Must select the same fields as __home1, or the home and away team data will differ in shape.
   */
  private val __away1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledGraphQL.b(type = ImageFragment.type)
    ).e(__logo1).c(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledGraphQL.b(type = GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "teamId",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c()
  )

  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "value",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c()
  )

  /**
   * Same key/value shape as __competitionData. Both are used under selectedData.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "value",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c()
  )

  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).e(__competitionData).c(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).e(__matchDayData).c()
  )

  /**
   * These fields are read only when the event's __typename is "Match". home and away use separate
   * but identical lists.
   */
  private val __onMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(type = GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "cmsId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "sportsDataId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "matchState",
      type = CompiledGraphQL.b(type = MatchState.type)
    ).e(__matchState).c(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledGraphQL.b(type = ScheduleTime.type)
    ).e(__kickoff).c(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).e(__home1).c(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).e(__away1).c(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledGraphQL.b(type = SelectedData.type)
    ).e(__selectedData).c()
  )

  /**
   * __typename is always selected alongside the Match fragment so that each sport event can be
   * checked against the type condition. Events of any other type carry only __typename.
   */
  private val __sportEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    ).b(selections = __onMatch).a()
  )

  private val __stripe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlightMatchId",
      type = GraphQLID.type
    ).c(),
    CompiledField.Builder(
      name = "matchModeAllowed",
      type = CompiledGraphQL.b(type = GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "sportEvents",
      type = CompiledGraphQL.b(type = CompiledGraphQL.a(ofType = CompiledGraphQL.b(type =
          StripeSportsData.type)))
    ).e(__sportEvents).c()
  )

  /**
   * The variable names do not match the argument names: hoursToShowPastMatch reads "hours",
   * matchesFutureCount reads "countFuture" and matchesPastCount reads "countPast". These strings
   * must match the operation's declared variables, so rename both sides together.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripe",
      type = MatchCenterStripeData.type
    ).b(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a(),
        CompiledArgument.Builder(
          name = "hoursToShowPastMatch",
          value = CompiledVariable("hours")
        ).a(),
        CompiledArgument.Builder(
          name = "matchesFutureCount",
          value = CompiledVariable("countFuture")
        ).a(),
        CompiledArgument.Builder(
          name = "matchesPastCount",
          value = CompiledVariable("countPast")
        ).a(),
        CompiledArgument.Builder(
          name = "seasonKeys",
          value = CompiledVariable("seasonKeys")
        ).a(),
        CompiledArgument.Builder(
          name = "sportType",
          value = "SOCCER"
        ).a(),
        CompiledArgument.Builder(
          name = "teamKey",
          value = "profis"
        ).a()
      )).e(__stripe).c()
  )
}
