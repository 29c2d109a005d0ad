/*
 * Describes one GraphQL query that fetches a channel's match stripe and maps its answer onto
 * nested Kotlin data classes. The outer class holds the five query variables. serializeVariables
 * hands them to the variables adapter. adapter() turns the response JSON into Data, which holds a
 * Stripe, whose sportEvents each carry an optional OnMatch with state, kickoff, teams and selected
 * data. rootField() and the companion constants give the selection tree, the query text, the id
 * and the name.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MatchStripeWithMatchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchStripeWithMatchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchStripeWithMatchQuerySelections
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.widgets.fragment.Img

/**
 * seasonKeys defaults to Optional.Absent. Absent and Optional.Present(null) are distinct values,
 * so two queries that differ only in this way are not equal.
 */
data class MatchStripeWithMatchQuery(
  val channelId: String,
  val seasonKeys: Optional<List<String>?> = Optional.Absent,
  val hours: Int,
  val countPast: Int,
  val countFuture: Int
) : Query<MatchStripeWithMatchQuery.Data> {
  /**
   * Compares all five variables in declaration order after the identity and exact-class checks, so
   * a subclass instance never equals this one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MatchStripeWithMatchQuery

    if (channelId != other.channelId) return false
    if (seasonKeys != other.seasonKeys) return false
    if (hours != other.hours) return false
    if (countPast != other.countPast) return false
    if (countFuture != other.countFuture) return false

    return true
  }

  /**
   * Folds the same five fields as equals with multiplier 31, so equal queries hash alike. For
   * example, with hours 2, countPast 1 and countFuture 3 the result is
   * (((h*31+s)*31+2)*31+1)*31+3, where h and s are the channelId and seasonKeys hashes, and Int
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = 31 * result + seasonKeys.hashCode()
    result = 31 * result + hours
    result = 31 * result + countPast
    result = 31 * result + countFuture
    return result
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is left entirely to the variables adapter, which receives this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchStripeWithMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchStripeWithMatchQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field called "data" of the schema's Query type, and its children come from the
   * root selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(MatchStripeWithMatchQuerySelections.__root)
    .build()

  data class Data(
    val stripe: Stripe?
  ) : Query.Data

  data class Stripe(
    val highlightMatchId: String?,
    val matchModeAllowed: Boolean,
    val sportEvents: List<SportEvent>
  )

  /**
   * __typename is always present, while onMatch holds the fields of the "... on Match" selection
   * and may be null.
   */
  data class SportEvent(
    val __typename: String,
    val onMatch: OnMatch?
  )

  data class OnMatch(
    val id: String,
    val cmsId: String?,
    val sportsDataId: String?,
    val matchState: MatchState,
    val kickoff: Kickoff,
    val home: Home?,
    val away: Away?,
    val selectedData: SelectedData
  )

  data class MatchState(
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val score: Score,
    val timeInfo: TimeInfo
  )

  data class Score(
    val away: String,
    val home: String,
    val pastPeriod: String?
  )

  data class TimeInfo(
    val additionalDescriptionShort: String?,
    val additionalDescriptionLong: String?,
    val descriptionLong: String,
    val descriptionShort: String,
    val showClock: Boolean
  )

  /**
   * Both dates are typed Any, so their runtime type depends on how the date scalar is decoded;
   * only startDate is required.
   */
  data class Kickoff(
    val endDate: Any?,
    val startDate: Any
  )

  data class Home(
    val name: String,
    val nameShort: String,
    val nameMedium: String,
    val logo: Logo,
    val ownTeam: Boolean,
    val teamId: String
  )

  /**
   * Same shape as Home, but logo uses the separate type Logo1, so Home and Away logos are not
   * interchangeable types.
   */
  data class Away(
    val name: String,
    val nameShort: String,
    val nameMedium: String,
    val logo: Logo1,
    val ownTeam: Boolean,
    val teamId: String
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?
  )

  data class Logo(
    val __typename: String,
    val img: Img
  )

  data class Logo1(
    val __typename: String,
    val img: Img
  )

  data class CompetitionData(
    val key: String,
    val value: String
  )

  data class MatchDayData(
    val key: String,
    val value: String
  )

  companion object {
    const val OPERATION_ID: String =
        "fe62423e46eb40724250add243f72ae36dc657cf8089a08998c528ddbbcd68dc"

    // Built anew on every access. teamKey "profis" and sportType "SOCCER" are fixed literals in
    // the text, hours feeds hoursToShowPastMatch, and countPast and countFuture feed the past and
    // future match counts.
    val OPERATION_DOCUMENT: String
      get() =
        "query MatchStripeWithMatch(\$channelId: String!, \$seasonKeys: [String!], \$hours: Int!, \$countPast: Int!, \$countFuture: Int!) { stripe(channelId: \$channelId, teamKey: \"profis\", seasonKeys: \$seasonKeys, sportType: \"SOCCER\", hoursToShowPastMatch: \$hours, matchesPastCount: \$countPast, matchesFutureCount: \$countFuture) { highlightMatchId matchModeAllowed sportEvents { __typename ... on Match { id cmsId sportsDataId matchState { completed matchPeriod matchStateType score { away home pastPeriod } timeInfo { additionalDescriptionShort additionalDescriptionLong descriptionLong descriptionShort showClock } } kickoff { endDate startDate } home { name nameShort nameMedium logo { __typename ...Img } ownTeam teamId } away { name nameShort nameMedium logo { __typename ...Img } ownTeam teamId } selectedData { competitionData { key value } matchDayData { key value } } } } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }"

    // Equals the operation name written after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "MatchStripeWithMatch"
  }
}
