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

/**
 * Selection tree for the match-feed config query. It is built bottom-up like the line-up query and
 * shares none of its lists, only field names.
 */
public object MatchFeedConfigQuerySelections {
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchStateType", type = CompiledGraphQL.b(MatchStateType.type)).c(),
    CompiledField.Builder(name = "matchPeriod", type = MatchPeriod.type).c(),
    CompiledField.Builder(name = "completed", type = CompiledGraphQL.b(GraphQLBoolean.type)).c(),
  )

  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "key", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "value", type = CompiledGraphQL.b(GraphQLString.type)).c(),
  )

  /**
   * competitionData is a single key/value pair, not a list, so only one entry is read per match.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "competitionData", type = KeyValue.type).e(__competitionData).c(),
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
  )

  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "startDate", type = CompiledGraphQL.b(DateTime.type)).c(),
  )

  /**
   * Both id and sportsDataId are selected, so callers can key the match by either identifier.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = CompiledGraphQL.b(GraphQLID.type)).c(),
    CompiledField.Builder(name = "sportsDataId", type = GraphQLString.type).c(),
    CompiledField.Builder(name = "matchState", type = CompiledGraphQL.b(MatchState.type)).e(__matchState).c(),
    CompiledField.Builder(name = "selectedData", type = CompiledGraphQL.b(SelectedData.type)).e(__selectedData).c(),
    CompiledField.Builder(name = "home", type = SoccerTeam.type).e(__home).c(),
    CompiledField.Builder(name = "away", type = SoccerTeam.type).e(__away).c(),
    CompiledField.Builder(name = "kickoff", type = CompiledGraphQL.b(ScheduleTime.type)).e(__kickoff).c(),
  )

  private val __onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "livetickerId", type = CompiledGraphQL.b(GraphQLID.type)).c(),
  )

  /**
   * Only Liveticker sub-pages contribute livetickerId. Every other concrete sub-page type returns
   * just __typename, so a match without a Liveticker sub-page yields no liveticker id.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf("Liveticker"),
    ).b(__onLiveticker).a(),
  )

  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchSubPageType", type = CompiledGraphQL.b(MatchSubPageType.type)).c(),
    CompiledField.Builder(name = "matchSubPageData", type = MatchSubPageData.type).e(__matchSubPageData).c(),
  )

  /**
   * The page's own id is selected alongside the match, so page and match can each be identified
   * separately.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = CompiledGraphQL.b(GraphQLID.type)).c(),
    CompiledField.Builder(name = "match", type = CompiledGraphQL.b(Match.type)).e(__match).c(),
    CompiledField.Builder(name = "subPages", type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(MatchSubPage.type)))).e(__subPages).c(),
  )

  /**
   * Same arguments as the line-up query: channelId and matchId must both be present in the
   * operation variables under these names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchPage", type = MatchPage.type)
    .b(
      listOf(
        CompiledArgument.Builder(name = "channelId", value = CompiledVariable("channelId")).a(),
        CompiledArgument.Builder(name = "matchId", value = CompiledVariable("matchId")).a()
      )
    )
    .e(__matchPage).c(),
  )
}
