/*
 * Describes the selection tree of the match-feed configuration query: the same matchPage field
 * keyed by channelId and matchId, but selecting only identifiers, match state, one competition
 * key/value pair, team names, the kickoff start date and, for live-ticker sub-pages, their
 * livetickerId. Child lists are declared above their parents because the object's initializers run
 * in order and each parent reads its child when it is built. __root is the single public entry,
 * and the private lists nest through selections() from matchPage down to the leaves.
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
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam

public object MatchFeedConfigQuerySelections {
  /**
   * matchStateType and completed are required, but matchPeriod is nullable, so a state can arrive
   * without a period.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchStateType", type = MatchStateType.type.notNull()).build(),
    CompiledField.Builder(name = "matchPeriod", type = MatchPeriod.type).build(),
    CompiledField.Builder(name = "completed", type = GraphQLBoolean.type.notNull()).build(),
  )

  /**
   * competitionData is a nullable KeyValue; when present, both its key and value are required
   * strings.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "key", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type.notNull()).build(),
  )

  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "competitionData", type = KeyValue.type).selections(__competitionData).build(),
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
  )

  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "startDate", type = DateTime.type.notNull()).build(),
  )

  /**
   * id is required but sportsDataId may be null; home and away are nullable and select only name,
   * while kickoff and its startDate are both required.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "sportsDataId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "matchState", type = MatchState.type.notNull()).selections(__matchState).build(),
    CompiledField.Builder(name = "selectedData", type = SelectedData.type.notNull()).selections(__selectedData).build(),
    CompiledField.Builder(name = "home", type = SoccerTeam.type).selections(__home).build(),
    CompiledField.Builder(name = "away", type = SoccerTeam.type).selections(__away).build(),
    CompiledField.Builder(name = "kickoff", type = ScheduleTime.type.notNull()).selections(__kickoff).build(),
  )

  private val __onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "livetickerId", type = GraphQLID.type.notNull()).build(),
  )

  /**
   * livetickerId is read only when __typename equals Liveticker; sub-page data of any other type
   * yields just __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf("Liveticker"),
    ).selections(__onLiveticker).build(),
  )

  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchSubPageType", type = MatchSubPageType.type.notNull()).build(),
    CompiledField.Builder(name = "matchSubPageData", type = MatchSubPageData.type).selections(__matchSubPageData).build(),
  )

  /**
   * Unlike the line-up query, the page's own id is selected here alongside the match and its
   * sub-pages.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "match", type = Match.type.notNull()).selections(__match).build(),
    CompiledField.Builder(name = "subPages", type = MatchSubPage.type.notNull().list().notNull()).selections(__subPages).build(),
  )

  /**
   * The arguments come from the operation's channelId and matchId variables at run time, and their
   * values form part of the matchPage field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchPage", type = MatchPage.type)
    .arguments(
      listOf(
        CompiledArgument.Builder(name = "channelId", value = CompiledVariable("channelId")).build(),
        CompiledArgument.Builder(name = "matchId", value = CompiledVariable("matchId")).build()
      )
    )
    .selections(__matchPage).build(),
  )
}
