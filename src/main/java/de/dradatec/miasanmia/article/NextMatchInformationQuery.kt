/*
 * Defines a GraphQL query, for use with Apollo Kotlin, that fetches the next match shown for one
 * channel. The query carries a single channelId. serializeVariables writes it through the
 * variables adapter, and the document uses it both for the top-level field and for matchTeaser. A
 * response is read by the adapter from adapter() into the nested Data classes. rootField gives the
 * same selection tree in compiled form under a field named data. Each nested wrapper holding
 * __typename exposes one fragment class that is parsed from the same JSON object.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.adapter.NextMatchInformationQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.NextMatchInformationQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeam
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.fragment.SelectedDataMatch
import de.dradatec.miasanmia.article.selections.NextMatchInformationQuerySelections
import de.dradatec.miasanmia.article.type.StadiumAppContentMode

/**
 * As a data class, two queries with the same channelId are equal and hash alike.
 */
data class NextMatchInformationQuery(
  val channelId: String
) : Query<NextMatchInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this query's channelId as the operation's
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    NextMatchInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the generated Data adapter to read the response's data object.
   */
  override fun adapter(): Adapter<Data> = NextMatchInformationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled field tree rooted at the schema's Query type from the generated selections
   * that mirror the document.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        de.dradatec.miasanmia.article.type.Query.type
    ).selections(NextMatchInformationQuerySelections.__root).build()
  }

  /**
   * The top-level field is nullable, so callers must handle a response without next-match
   * information.
   */
  data class Data(
    val stadiumAppNextMatchInformation: StadiumAppNextMatchInformation?
  ) : Query.Data

  data class StadiumAppNextMatchInformation(
    val appContentMode: StadiumAppContentMode?,
    val match: Match?,
    val matchTeaser: MatchTeaser?
  )

  data class Match(
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?
  )

  /**
   * startDate is non-null while endDate may be null; both are typed Any, so callers must check the
   * concrete type before use.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch
  )

  /**
   * Home and Away have the same shape but stay separate classes, one per field in the selection.
   */
  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class MatchTeaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  companion object {
    const val OPERATION_ID: String =
        "ac49d12e2309eb2ff540ebe8a3851d7a4eae0eb1b2647a56f71f1e849f5d8c9b"

    /**
     * Each $ is escaped so Kotlin keeps $channelId as GraphQL variable text instead of a string
     * template; the fragment definitions follow the operation in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query NextMatchInformation(\$channelId: String!) { stadiumAppNextMatchInformation(channelId: \$channelId) { appContentMode match { stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } matchTeaser(channelId: \$channelId) { __typename ...ArenaTeaser } } }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    /**
     * Equals the name given after the query keyword in the document text.
     */
    const val OPERATION_NAME: String = "NextMatchInformation"
  }
}
