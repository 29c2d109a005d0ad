/*
 * Describes, as a tree of compiled field selections, what the match-stripe query requests: a
 * stripe field with its settings and its list of sport events, and for each event of type Match
 * its state, kickoff, both teams and selected key-value data. Each private list is one level of
 * the tree and is attached to its parent field through selections(...). Inner lists are declared
 * above the lists that use them because Kotlin initializes object properties in declaration order,
 * so a reference to a later property would still be null. Only __root is public, and it is the
 * entry point into the whole tree.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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

public object MatchStripeWithMatchQuerySelections {
  /**
   * Both sides' scores are non-null strings, while pastPeriod has no notNull() and may be absent
   * from a response.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pastPeriod",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The two main descriptions and the showClock flag are required; the two additional descriptions
   * are nullable.
   */
  private val __timeInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "additionalDescriptionShort",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalDescriptionLong",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "descriptionLong",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptionShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showClock",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Match state nests the score and time-info levels as non-null objects; matchPeriod is the only
   * nullable field here.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = MatchScore.type.notNull()
    ).selections(__score).build(),
    CompiledField.Builder(
      name = "timeInfo",
      type = TimeInfo.type.notNull()
    ).selections(__timeInfo).build()
  )

  /**
   * A kickoff always carries startDate, while endDate is nullable.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Selects __typename next to the ImageFragment fragment so the fragment's type condition can be
   * compared with the concrete type; the image fields themselves come from ImgSelections.__root.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = ImgSelections.__root).build()
  )

  /**
   * Fields of the home team, with the logo level wired to __logo; every field here is non-null.
   */
  private val __home1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same content as __logo, but this list is referenced only by the away team's logo field.
   */
  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = ImgSelections.__root).build()
  )

  /**
   * Mirrors __home1 field for field, except that its logo points at __logo1; a change to one
   * team's shape has to be repeated in the other to keep both sides alike.
   */
  private val __away1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo1).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Key-value pair for the competition, where both key and value are required strings.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same key-value shape as __competitionData, used for the match day.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both entries are nullable KeyValue objects, so either may be missing even though selectedData
   * itself is non-null.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData).build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData).build()
  )

  /**
   * Fields read only when an event's type is Match. Only id, matchState, kickoff and selectedData
   * are non-null; the CMS and sports-data ids and both teams may be null.
   */
  private val __onMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cmsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sportsDataId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(__kickoff).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home1).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away1).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData).build()
  )

  /**
   * Each sport event always selects __typename, and the Match fragment contributes its fields only
   * when the type is "Match". An event of any other type yields just its type name.
   */
  private val __sportEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    ).selections(selections = __onMatch).build()
  )

  /**
   * sportEvents is a non-null list of non-null items, so an empty stripe appears as an empty list
   * rather than null; highlightMatchId may be null.
   */
  private val __stripe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlightMatchId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "matchModeAllowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportEvents",
      type = StripeSportsData.type.notNull().list().notNull()
    ).selections(__sportEvents).build()
  )

  /**
   * Five arguments are bound to operation variables whose names differ from the argument names:
   * hoursToShowPastMatch reads "hours", matchesFutureCount reads "countFuture" and
   * matchesPastCount reads "countPast". Renaming a variable in the operation means editing these
   * strings too. sportType and teamKey are fixed literals, and stripe itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripe",
      type = MatchCenterStripeData.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "hoursToShowPastMatch",
          value = CompiledVariable("hours")
        ).build(),
        CompiledArgument.Builder(
          name = "matchesFutureCount",
          value = CompiledVariable("countFuture")
        ).build(),
        CompiledArgument.Builder(
          name = "matchesPastCount",
          value = CompiledVariable("countPast")
        ).build(),
        CompiledArgument.Builder(
          name = "seasonKeys",
          value = CompiledVariable("seasonKeys")
        ).build(),
        CompiledArgument.Builder(
          name = "sportType",
          value = "SOCCER"
        ).build(),
        CompiledArgument.Builder(
          name = "teamKey",
          value = "profis"
        ).build()
      )).selections(__stripe).build()
  )
}
