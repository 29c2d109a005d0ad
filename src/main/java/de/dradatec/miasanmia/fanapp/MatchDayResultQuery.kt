/*
 * Describes one GraphQL query that loads a match page for a channel and match id, and holds its
 * reply as nested immutable data classes. A client calls serializeVariables to write the two
 * variables and sends document() or id(). It then parses the JSON reply into Data through the
 * adapter from adapter(). The nested classes follow the selection sets in OPERATION_DOCUMENT field
 * by field. Numbered twins such as Home and Home1 exist because the same shape is selected at
 * different paths: under foreign matches, under the main match, and under related matches.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchDayResultQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType

/**
 * Both variables are non-null, matching $channelId: String! and $matchId: ID! in the document. As
 * a data class, two queries with equal channelId and matchId compare equal.
 */
data class MatchDayResultQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDayResultQuery.Data> {
  /**
   * Returns the fixed identifier string, not the query text. A transport that sends an operation
   * id instead of the document relies on this staying in step with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Holds the whole query plus every fragment that MatchDayResultImagesFragment pulls in. If a
   * field is added or removed here, the data classes and response adapters must change with it, or
   * parsing fails.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so it reads a JSON object; this is the entry point of the parse
   * path.
   */
  override fun adapter(): Adapter<Data> = MatchDayResultQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, typed as the schema Query type, with the precomputed
   * selection tree for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(MatchDayResultQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes channelId and matchId from this instance
    // into the JSON writer.
    MatchDayResultQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Away team of a foreign match, with its own logo type Logo1.
   */
  data class Away(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo1,
    val ownTeam: Boolean,
  )

  /**
   * Away team of the main match, using Logo4.
   */
  data class Away1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo4,
    val ownTeam: Boolean,
  )

  /**
   * Key/value pair selected under a foreign match's selectedData.
   */
  data class CompetitionData(
    val key: String,
    val value: String,
  )

  /**
   * Same pair for the main match.
   */
  data class CompetitionData1(
    val key: String,
    val value: String,
  )

  /**
   * Same pair for a related match.
   */
  data class CompetitionData2(
    val key: String,
    val value: String,
  )


  /**
   * matchPage is nullable, so a reply with no page for the given ids parses to Data(null) rather
   * than failing.
   */
  public data class Data(
    public val matchPage: MatchDayResultQuery.MatchPage?,
  ) : Query.Data

  /**
   * Another match of the same matchday, reached through SubPage.matchSubPageData.onMatchDay. home
   * and away may be null, while goals is always a list, possibly empty.
   */
  public data class ForeignMatch(
    public val id: String,
    public val kickoff: MatchDayResultQuery.Kickoff,
    public val stadium: String?,
    public val attendance: Int?,
    public val home: MatchDayResultQuery.Home?,
    public val away: MatchDayResultQuery.Away?,
    public val goals: List<MatchDayResultQuery.Goal>,
    public val matchState: MatchDayResultQuery.MatchState,
    public val selectedData: MatchDayResultQuery.SelectedData,
  )

  /**
   * A goal in a foreign match. minute is a String, so values are shown as sent and not parsed.
   */
  public data class Goal(
    public val team: MatchDayResultQuery.Team,
    public val player: MatchDayResultQuery.Player,
    public val minute: String,
    public val goalType: GoalType,
  )

  /**
   * Keeps __typename beside the fragment data, so image fields are read through
   * matchDayResultImagesFragment rather than directly on this class.
   */
  public data class HeroImage(
    public val __typename: String,
    public val matchDayResultImagesFragment: MatchDayResultImagesFragment,
  )

  /**
   * A goal in the main match, using Team1 and Player1.
   */
  public data class Goal1(
    public val team: MatchDayResultQuery.Team1,
    public val player: MatchDayResultQuery.Player1,
    public val minute: String,
    public val goalType: GoalType,
  )

  /**
   * url is typed Any, so callers must check or cast its runtime type before use.
   */
  public data class HeadShot(
    public val url: Any,
    public val alt: String,
    public val caption: String?,
  )

  public data class HeadShot1(
    public val url: Any,
    public val alt: String,
    public val caption: String?,
  )

    data class Home(
        val teamId: String,
        val name: String,
        val nameMedium: String,
        val nameShort: String,
        val logo: Logo,
        val ownTeam: Boolean,
    )

    data class Home1(
        val teamId: String,
        val name: String,
        val nameMedium: String,
        val nameShort: String,
        val logo: Logo3,
        val ownTeam: Boolean,
    )

    /**
     * startDate is always present and endDate may be null.
     */
    data class Kickoff(val startDate: Any, val endDate: Any?)

    data class Kickoff1(val startDate: Any, val endDate: Any?)

    /**
     * Fields follow the related-match selection kickoff { endDate startDate }. Destructuring
     * therefore yields endDate first, unlike Kickoff and Kickoff1.
     */
    data class Kickoff2(val endDate: Any?, val startDate: Any)

    /**
     * Only title and __typename are selected for a player link, so no link target is available
     * here.
     */
    data class Link(val title: String?, val __typename: String)

    data class Link1(val title: String?, val __typename: String)

    /**
     * Logo types map to paths: Logo is the foreign home team, Logo1 the foreign away team, Logo2 a
     * foreign goal team, Logo3 the main home team, Logo4 the main away team, and Logo5 a main goal
     * team.
     */
    data class Logo(val url: Any)

    data class Logo1(val url: Any)

  data class Logo2(
    val url: Any,
  )

  data class Logo3(
    val url: Any,
  )

  data class Logo4(
    val url: Any,
  )

  data class Logo5(
    val url: Any,
  )

  /**
   * The match the page is about. It is the only match shape that carries ticketLinks, tvBroadcasts
   * and relatedMatches.
   */
  data class Match(
    val id: String,
    val kickoff: Kickoff1,
    val stadium: String?,
    val attendance: Int?,
    val home: Home1?,
    val away: Away1?,
    val ticketLinks: List<TicketLink>,
    val selectedData: SelectedData1,
    val tvBroadcasts: List<String>,
    val goals: List<Goal1>,
    val matchState: MatchState1,
    val relatedMatches: List<RelatedMatch>,
  )

  /**
   * Reduced match inside RelatedMatch, with no teams, goals or time info.
   */
  data class Match1(
    val id: String,
    val matchState: MatchState2,
    val kickoff: Kickoff2,
    val selectedData: SelectedData2,
  )

  data class MatchDayData(
    val key: String,
    val value: String,
  )

  data class MatchDayData1(
    val key: String,
    val value: String,
  )

  data class MatchDayData2(
    val key: String,
    val value: String
  )

  /**
   * match and heroImage are non-null, so a page in the reply always carries both.
   */
  data class MatchPage(
    val subPages: List<SubPage>,
    val match: Match,
    val heroImage: HeroImage
  )

  /**
   * matchPeriod is nullable while score and timeInfo are always present.
   */
  data class MatchState(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val score: Score,
    val timeInfo: TimeInfo
  )

  /**
   * onMatchDay is filled only when __typename is MatchDay, per the inline fragment ... on
   * MatchDay; for other sub-page types it is null.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDay: OnMatchDay?
  )

  /**
   * Has no timeInfo. Its field order follows the related-match selection completed matchPeriod
   * matchStateType score.
   */
  data class MatchState2(
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val score: Score2
  )

  data class MatchState1(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val score: Score1,
    val timeInfo: TimeInfo1
  )

  /**
   * Filled through Target.onExternalLink when a ticket link's target is an ExternalLink.
   */
  data class OnExternalLink(
    val url: String
  )

  /**
   * Filled through Target.onInternalLink when the target is an InternalLink.
   */
  data class OnInternalLink(
    val id: String
  )

  data class OnMatchDay(
    val foreignMatches: List<ForeignMatch>,
  )

  /**
   * Apart from name and memberType, every field may be null, including playerId.
   */
  data class Player(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot?,
    val position: Position?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link?,
  )

  data class Player1(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot1?,
    val position: Position1?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link1?,
  )

  /**
   * Both fields are non-null whenever a position is present.
   */
  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  data class Position1(
    val positionKey: String,
    val positionName: String,
  )

  /**
   * Pairs the relation kind with the reduced Match1 shape.
   */
  data class RelatedMatch(
    val relatedMatchType: RelatedMatchType,
    val match: Match1,
  )

    /**
     * Scores are Strings, not numbers. pastPeriod may be null.
     */
    data class Score(
        public val home: String,
        public val away: String,
        public val pastPeriod: String?,
    )

    data class Score1(
        public val home: String,
        public val away: String,
        public val pastPeriod: String?,
    )

    // Unlike Score and Score1, the away value comes first here.
    data class Score2(
        public val away: String,
        public val home: String,
        public val pastPeriod: String?,
    )

    /**
     * Either entry may be null independently.
     */
    data class SelectedData(
        public val matchDayData: MatchDayData?,
        public val competitionData: CompetitionData?,
    )

    data class SelectedData1(
        public val matchDayData: MatchDayData1?,
        public val competitionData: CompetitionData1?,
    )

    data class SelectedData2(
        public val matchDayData: MatchDayData2?,
        public val competitionData: CompetitionData2?,
    )

    /**
     * matchSubPageData may be null even though id, path, pageTitle and matchSubPageType are always
     * present.
     */
    data class SubPage(
        public val id: String,
        public val path: String,
        public val pageTitle: String,
        public val matchSubPageType: MatchSubPageType,
        public val matchSubPageData: MatchSubPageData?,
    )

    /**
     * Link target; at most one of [onInternalLink] and [onExternalLink] is expected to match [__typename].
     */
    data class Target(
        public val __typename: String,
        public val onInternalLink: OnInternalLink?,
        public val onExternalLink: OnExternalLink?,
    )

  /**
   * Scoring team of a foreign goal, using Logo2.
   */
  public data class Team(
    public val teamId: String,
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val logo: Logo2,
    public val ownTeam: Boolean
  )

  /**
   * Scoring team of a main-match goal, using Logo5.
   */
  public data class Team1(
    public val teamId: String,
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val logo: Logo5,
    public val ownTeam: Boolean
  )

  /**
   * The additional descriptions are optional; the long and short descriptions are always present.
   */
  public data class TimeInfo(
    public val showClock: Boolean,
    public val descriptionLong: String,
    public val descriptionShort: String,
    public val additionalDescriptionLong: String?,
    public val additionalDescriptionShort: String?
  )

  public data class TimeInfo1(
    public val showClock: Boolean,
    public val descriptionLong: String,
    public val descriptionShort: String,
    public val additionalDescriptionLong: String?,
    public val additionalDescriptionShort: String?
  )

  /**
   * target is non-null; which typed branch is set depends on target.__typename.
   */
  public data class TicketLink(
    public val target: Target
  )

  companion object {
    // Returned by id(); it is an opaque constant that is not derived at runtime.
    const val OPERATION_ID: String = "e2a44f7abd5fde1dfc2547466f367fb2ced68a9dd8e063cb11d49c553813d11f"

    // A getter that returns the same literal on each call. The \$ escapes stop Kotlin from reading
    // $channelId and $matchId as string templates, so the text keeps GraphQL variable syntax.
    val OPERATION_DOCUMENT: String
      get() = "query MatchDayResult(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDay { foreignMatches { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod score { home away pastPeriod } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } selectedData { matchDayData { key value } competitionData { key value } } } } } } match { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } ticketLinks { target { __typename ... on InternalLink { id } ... on ExternalLink { url } } } selectedData { matchDayData { key value } competitionData { key value } } tvBroadcasts goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod score { home away pastPeriod } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } relatedMatches { relatedMatchType match { id matchState { completed matchPeriod matchStateType score { away home pastPeriod } } kickoff { endDate startDate } selectedData { matchDayData { key value } competitionData { key value } } } } } heroImage { __typename ...MatchDayResultImagesFragment } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment MatchDayResultImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...OneToOneFragment ...SixteenToNineFragment ...NineToTwelveFragment } }"

    // Matches the operation name after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "MatchDayResult"
  }
}
