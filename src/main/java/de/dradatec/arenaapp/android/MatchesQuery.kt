/*
 * Defines an Apollo Kotlin GraphQL query that fetches the matches of one channel between a from
 * and a to time, optionally narrowed to competition keys. The id, document and name come from
 * companion constants. serializeVariables passes this instance to the variables adapter, which
 * writes the constructor values as JSON. The response adapter parses the reply into the nested
 * Data, Matches and Result classes, where each fragment-backed object pairs __typename with its
 * fragment's data class.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.MatchesQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.MatchesQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaKeyValue
import de.dradatec.arenaapp.android.fragment.ArenaLink
import de.dradatec.arenaapp.android.fragment.ArenaTeam
import de.dradatec.arenaapp.android.selections.MatchesQuerySelections
import de.dradatec.arenaapp.android.type.MatchPeriod
import de.dradatec.arenaapp.android.type.MatchStateType

/**
 * If competitionKeys stays Optional.Absent, the variable is left out of the request.
 * Optional.Present(null) would send an explicit null instead. The document types from and to as
 * DateTime!, but here they are Any, so the custom scalar adapters must be able to write whatever
 * value is passed.
 */
data class MatchesQuery(
  val channelId: String,
  val competitionKeys: Optional<List<String>> = Optional.Absent,
  val from: Any,
  val to: Any,
) : Query<MatchesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MatchesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" on the schema Query type and attaches the generated
   * selection tree that mirrors the document below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.arenaapp.android.type.Query.type).selections(MatchesQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = MatchesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val matches: Matches,
  ) : Query.Data

  /**
   * Only total is guaranteed; offset and count may come back null.
   */
  data class Matches(
    val total: Int,
    val offset: Int?,
    val count: Int?,
    val results: List<Result>,
  )

  /**
   * A match can lack a home or away team, while ticketLinks is always a list, possibly empty.
   */
  data class Result(
    val id: String,
    val selectedData: SelectedData,
    val kickoff: Kickoff,
    val stadium: String?,
    val away: Away?,
    val home: Home?,
    val ticketLinks: List<TicketLink>,
    val matchState: MatchState,
  )

  /**
   * Of the four entries, only seasonData is non-null in the schema.
   */
  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
    val seasonData: SeasonData,
    val teamData: TeamData?,
  )

  /**
   * Wraps the ArenaKeyValue fragment, which selects key and value. The same shape repeats for the
   * match day, season and team entries.
   */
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

  /**
   * startDate is required and endDate may be null, both as untyped DateTime values.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class TicketLink(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
    val matchPeriod: MatchPeriod?,
    val score: Score,
  )

  /**
   * Scores arrive as strings, not numbers, so callers must parse them before doing arithmetic.
   */
  data class Score(
    val home: String,
    val away: String,
    val pastPeriod: String?,
  )

  companion object {
    /**
     * id() returns this value to identify the document text below, so editing the document without
     * regenerating the id leaves the two out of step.
     */
    const val OPERATION_ID: String = "ab909491d462dfc0950772e6f9e92ffa455e0a2f3f700acaea397cad5b0a5824"

    /**
     * The getter builds the string again on every access. ${'$'} produces a literal dollar sign
     * for GraphQL variables. TFPreset and Img are included because ArenaTeam's logo selects Img,
     * which in turn uses TFPreset.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Matches(${'$'}channelId: String!, ${'$'}competitionKeys: [String!], ${'$'}from: DateTime!, ${'$'}to: DateTime!) { matches(channelId: ${'$'}channelId, competitionKeys: ${'$'}competitionKeys, from: ${'$'}from, to: ${'$'}to) { total offset count results { id selectedData { competitionData { __typename ...ArenaKeyValue } matchDayData { __typename ...ArenaKeyValue } seasonData { __typename ...ArenaKeyValue } teamData { __typename ...ArenaKeyValue } } kickoff { startDate endDate } stadium away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } ticketLinks { __typename ...ArenaLink } matchState { matchStateType matchPeriod score { home away pastPeriod } } } } }  fragment ArenaKeyValue on KeyValue { key value }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }"

    const val OPERATION_NAME: String = "Matches"
  }
}
