/*
 * Models one GraphQL query, "Match", for the Apollo Kotlin client, which needs a channel id and a
 * match id. Apollo uses the variables adapter to write the two properties as JSON. It then sends
 * the operation text or its id, and reads the reply through the response adapter into the nested
 * Data classes below. The rootField selection tree describes the same shape for Apollo's
 * normalized cache. Each nested class mirrors one selection set in OPERATION_DOCUMENT, so the two
 * must change together.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.arenaapp.android.adapter.MatchQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.MatchQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaKeyValue
import de.dradatec.arenaapp.android.fragment.ArenaTeam
import de.dradatec.arenaapp.android.selections.MatchQuerySelections

/**
 * As a data class, two queries with the same channelId and matchId are equal, so they describe the
 * same request.
 */
data class MatchQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchQuery.Data> {
  /**
   * Apollo can send this id in place of the full document when persisted queries are enabled.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId and matchId, which the document declares as String! and ID!, so neither may
    // be omitted.
    MatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo's cache walks this tree, the root "data" field of the schema's Query type plus its
   * selections, when it normalizes or reads this query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      de.dradatec.arenaapp.android.type.Query.type)
        .selections(MatchQuerySelections.__root)
        .build()

  /**
   * match is null when the server returns no match for the given ids.
   */
  data class Data(
    val match: Match?,
  ) : Query.Data

  data class Match(
    val id: String,
    val sportsDataId: String?,
    val selectedData: SelectedData,
    val kickoff: Kickoff,
    val stadium: String?,
    val attendance: Int?,
    val away: Away?,
    val home: Home?,
  )

  /**
   * Of the four entries, only seasonData is non-nullable in this class.
   */
  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
    val seasonData: SeasonData,
    val teamData: TeamData?,
  )

  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  /**
   * Home and Away each keep the concrete __typename next to the ArenaTeam fragment fields, which
   * apply on SoccerTeam.
   */
  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class CompetitionData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  data class MatchDayData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  data class SeasonData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  data class TeamData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  companion object {
    const val OPERATION_ID: String =
        "195a1df6f717008ebdb78ef06e8cfb110ae0f77d35a170aa11659640102e4a04"

    /**
     * The ${'$'} form puts a literal dollar sign in the text, so Kotlin does not read $channelId
     * as a template. The text also carries the Img and TFPreset fragments that ArenaTeam's logo
     * selection uses.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Match(${'$'}channelId: String!, ${'$'}matchId: ID!) { match(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { id sportsDataId selectedData { competitionData { __typename ...ArenaKeyValue } matchDayData { __typename ...ArenaKeyValue } seasonData { __typename ...ArenaKeyValue } teamData { __typename ...ArenaKeyValue } } kickoff { startDate endDate } stadium attendance away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } } }  fragment ArenaKeyValue on KeyValue { key value }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }"

    /**
     * This must match the name in "query Match" inside the document.
     */
    const val OPERATION_NAME: String = "Match"
  }
}
