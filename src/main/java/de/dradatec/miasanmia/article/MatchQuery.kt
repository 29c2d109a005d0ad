/*
 * Describes a GraphQL query that fetches one match by channel and match id, together with the
 * typed result it decodes into. The Apollo runtime calls serializeVariables to write channelId and
 * matchId, sends the query text, then reads the response through adapter(), which builds Data and
 * its nested classes. Each nested class mirrors one selection in the query text, so its
 * nullability follows the schema. Inside a match, only selectedData, kickoff, seasonData and
 * startDate must be present.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.adapter.MatchQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.MatchQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaKeyValue
import de.dradatec.miasanmia.article.fragment.ArenaTeam
import de.dradatec.miasanmia.article.selections.MatchQuerySelections

data class MatchQuery(
  val channelId: String,
  val matchId: String
) : Query<MatchQuery.Data> {
  /**
   * obj() wraps the generated adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = MatchQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Gives the same selections as the document in compiled form, rooted at a field named data of
   * the schema Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.miasanmia.article.type.Query.type).selections(MatchQuerySelections.__root).build()

  /**
   * Writes both variables as JSON; matchId is declared ID! in the document but is held and sent as
   * a plain String.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = MatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val match: MatchQuery.Match?
  ) : Query.Data

  /**
   * away, home and stadium are nullable, so a match may lack either team or a venue.
   */
  data class Match(
    val selectedData: MatchQuery.SelectedData,
    val kickoff: MatchQuery.Kickoff,
    val stadium: String?,
    val away: MatchQuery.Away?,
    val home: MatchQuery.Home?
  )

  data class SelectedData(
    val competitionData: MatchQuery.CompetitionData?,
    val matchDayData: MatchQuery.MatchDayData?,
    val seasonData: MatchQuery.SeasonData,
    val teamData: MatchQuery.TeamData?
  )

  /**
   * Both dates are typed Any, so callers get whatever value the response adapter read and must
   * cast it themselves.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  /**
   * __typename is selected next to each fragment spread, and the fragment data is kept in
   * arenaTeam rather than flattened into this class.
   */
  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class CompetitionData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  data class MatchDayData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  data class SeasonData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  data class TeamData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  companion object {
    const val OPERATION_ID: String = "269723486abec2871dfb0978d8df8cb31d0a8c1bd2832e93b545b77b970ab48b"

    /**
     * TFPreset and Img are defined here because ArenaTeam's logo spreads Img, which in turn
     * spreads TFPreset; GraphQL rejects a document that uses a fragment it does not define.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Match(${'$'}channelId: String!, ${'$'}matchId: ID!) { match(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { selectedData { competitionData { __typename ...ArenaKeyValue } matchDayData { __typename ...ArenaKeyValue } seasonData { __typename ...ArenaKeyValue } teamData { __typename ...ArenaKeyValue } } kickoff { startDate endDate } stadium away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } } }  fragment ArenaKeyValue on KeyValue { key value }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }"

    /**
     * Matches the operation name that follows the query keyword in the document.
     */
    const val OPERATION_NAME: String = "Match"
  }
}
