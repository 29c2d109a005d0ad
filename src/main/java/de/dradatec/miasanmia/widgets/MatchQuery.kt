/*
 * Defines a GraphQL query that fetches one match, its kickoff, stadium, attendance, key-value
 * metadata and both teams, for a given channel and match id. The query instance carries the two
 * variables, which serializeVariables writes out as JSON through the generated variables adapter.
 * adapter() supplies the parser that turns the response JSON into the nested Data model.
 * rootField() describes the same selection tree for field-level use. The nested classes mirror the
 * selection set, and each fragment spread becomes a wrapper holding __typename next to the
 * fragment model.
 */
package de.dradatec.miasanmia.widgets

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.widgets.adapter.MatchQuery_ResponseAdapter
import de.dradatec.miasanmia.widgets.adapter.MatchQuery_VariablesAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.KV
import de.dradatec.miasanmia.widgets.selections.MatchQuerySelections

/**
 * Data-class equality means two queries with the same channelId and matchId compare equal, since
 * those two values are the operation's only state.
 */
data class MatchQuery(
  val channelId: String,
  val matchId: String
) : Query<MatchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The root is a field named "data" of the schema's Query type, and MatchQuerySelections.__root
   * holds the selections below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    )
    .selections(MatchQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "41b0cc6b0db23580fb69f26b4cdac4122232c541ba0c582cea93355e6c1b4ac2"

    // The ${'$'} templates produce literal dollar signs for the GraphQL variables. TFPreset and
    // Img are included because ArenaTeam spreads Img, and Img in turn spreads TFPreset.
    val OPERATION_DOCUMENT: String
      get() = "query Match(${'$'}channelId: String!, ${'$'}matchId: ID!) { match(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { id sportsDataId selectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } } kickoff { startDate endDate } stadium attendance away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } } }  fragment KV on KeyValue { key value }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }"

    const val OPERATION_NAME: String = "Match"
  }

  /**
   * match is nullable, so a lookup that returns no match gives Data(match = null), not an error.
   */
  data class Data(
    val match: Match?
  ) : Query.Data

  data class Match(
    val id: String,
    val sportsDataId: String?,
    val selectedData: SelectedData,
    val kickoff: Kickoff,
    val stadium: String?,
    val attendance: Int?,
    val away: Away?,
    val home: Home?
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
    val seasonData: SeasonData,
    val teamData: TeamData?
  )

  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  /**
   * Away and Home have the same shape, because both select __typename and spread ArenaTeam.
   */
  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  /**
   * The four SelectedData wrappers differ only by name, and each pairs __typename with the KV
   * fragment's key and value.
   */
  data class CompetitionData(
    val __typename: String,
    val kV: KV
  )

  data class MatchDayData(
    val __typename: String,
    val kV: KV
  )

  data class SeasonData(
    val __typename: String,
    val kV: KV
  )

  data class TeamData(
    val __typename: String,
    val kV: KV
  )
}
