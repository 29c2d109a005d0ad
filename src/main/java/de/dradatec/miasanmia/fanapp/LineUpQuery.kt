/*
 * Describes a GraphQL query that takes a channel id and a match id and fetches a match page: both
 * teams, goals, substitutions, cards and the sub-pages. The sub-pages can hold line-ups and
 * referees. It works through the Apollo Kotlin runtime. The variables adapter writes the two
 * constructor values as JSON variables, and the response adapter parses the reply into the nested
 * Data tree declared here. rootField and document() supply the matching selection set and query
 * text. The nested classes mirror the query text field by field, and their nullability follows the
 * Kotlin declarations rather than runtime checks.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.LineUpQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.LineUpQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.LineUpFragment
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.fanapp.selections.LineUpQuerySelections
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Because this is a data class, two queries built from the same channelId and matchId are equal
 * and share a hashCode.
 */
data class LineUpQuery(
        val channelId: String,
        val matchId: String
) : Query<LineUpQuery.Data> {
    override fun name(): String = "LineUp"

    /**
     * Returns the fixed OPERATION_ID constant, so every instance reports the same id whatever its
     * variables.
     */
    override fun id(): String  = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The generated Data adapter is wrapped with obj() so it reads and writes the payload as a
     * JSON object.
     */
    override fun adapter(): Adapter<Data> = LineUpQuery_ResponseAdapter.Data.obj()

    /**
     * A new CompiledField is built on each call. It is named "data", typed with the schema's Query
     * type, and carries the root selections from LineUpQuerySelections.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name ="data",
                    type = de.dradatec.miasanmia.type.Query.type
            )
                    .selections(LineUpQuerySelections.__root)
                    .build()

    /**
     * Hands this instance to the variables adapter, which writes channelId and matchId into the
     * writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            LineUpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data

    /**
     * matchPage is nullable, so a missing or null page arrives as null instead of failing the
     * parse.
     */
    class Data(
            val matchPage: MatchPage?
    ) : Query.Data

    data class MatchPage(
            val match: Match,
            val subPages: List<SubPage>
    )

    data class SubPage(
            val matchSubPageType: MatchSubPageType,
            val matchSubPageData: MatchSubPageData?
    )

    /**
     * onMatchLineUp matches the "... on MatchLineUp" inline fragment, and __typename reports the
     * concrete type received; code should check onMatchLineUp for null before use.
     */
    data class MatchSubPageData(
            val __typename: String,
            val onMatchLineUp: OnMatchLineUp?
    )

    data class OnMatchLineUp(
            val homeLineUp: HomeLineUp?,
            val awayLineUp: AwayLineUp?,
            val referees: Referees?
    )

    /**
     * Each line-up keeps __typename alongside LineUpFragment because the query spreads
     * ...LineUpFragment at this position.
     */
    data class HomeLineUp(
            val __typename: String,
            val lineUpFragment: LineUpFragment
    )

    data class AwayLineUp(
            val __typename: String,
            val lineUpFragment: LineUpFragment
    )

    /**
     * matchOfficial and the two linemen are non-null, while the fourth, VAR and VAR assistant
     * officials may be absent.
     */
    data class Referees(
            val matchOfficial: String,
            val lineman1: String,
            val lineman2: String,
            val fourthOfficial: String?,
            val varOfficial: String?,
            val varAssistant: String?
    )

    data class Match(
            val home: Home?,
            val away: Away?,
            val goals: List<Goal>,
            val substitutions: List<Substitution>,
            val cards: List<Card>
    )

    /**
     * Home and Away declare the same fields but are separate classes, each with its own logo type
     * (Logo versus Logo1), so they are not interchangeable.
     */
    data class Home(
            val name: String,
            val nameMedium: String,
            val nameShort: String,
            val ownTeam: Boolean,
            val teamId: String,
            val logo: Logo
    )

    /**
     * url is typed Any, so callers must cast or convert it before treating it as text.
     */
    data class Logo(
            val url: Any
    )

    data class Away(
            val name: String,
            val nameMedium: String,
            val nameShort: String,
            val ownTeam: Boolean,
            val teamId: String,
            val logo: Logo1
    )

    data class Logo1(
            val url: Any
    )

    /**
     * minute is kept as a String, while goalType uses the schema enum GoalType.
     */
    data class Goal(
            val team: Team,
            val player: Player,
            val minute: String,
            val goalType: GoalType
    )

    data class Team(
            val teamId: String,
            val name: String,
            val nameMedium: String,
            val nameShort: String,
            val logo: Logo2,
            val ownTeam: Boolean
    )

    data class Logo2(
            val url: Any
    )

    data class Player(
            val __typename: String,
            val playerFragment: PlayerFragment
    )

    /**
     * A substitution has both a text minute and an integer minuteNumber; sort or compare by
     * minuteNumber.
     */
    data class Substitution(
            val minute: String,
            val minuteNumber: Int,
            val team: Team1,
            val subOn: SubOn,
            val subOff: SubOff
    )

    data class Team1(
            val teamId: String,
            val name: String
    )

    data class SubOn(
            val __typename: String,
            val playerFragment: PlayerFragment
    )

    data class SubOff(
            val __typename: String,
            val playerFragment: PlayerFragment
    )

    /**
     * Card, like Substitution, selects only teamId and name for its team, unlike the fuller Team
     * used by Goal.
     */
    data class Card(
            val minute: String,
            val cardType: CardType,
            val team: Team2,
            val player: Player1
    )

    data class Team2(
            val teamId: String,
            val name: String
    )

    data class Player1(
            val __typename: String,
            val playerFragment: PlayerFragment
    )

    companion object {
        // Constant returned by id(); changing it without changing the query text would make the
        // two disagree.
        const val OPERATION_ID: String =
                "3a02a221de02a56889f112376c349363db8e5b056a3ed120b5af7a3056b3d1c5"

        // A getter with a string literal, not a const. It holds the query followed by every
        // fragment it spreads, directly or indirectly, and each fragment must stay defined here.
        val OPERATION_DOCUMENT: String
                get() = "query LineUp(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { match { home { name nameMedium nameShort ownTeam teamId logo { url } } away { name nameMedium nameShort ownTeam teamId logo { url } } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { __typename ...PlayerFragment } minute goalType } substitutions { minute minuteNumber team { teamId name } subOn { __typename ...PlayerFragment } subOff { __typename ...PlayerFragment } } cards { minute cardType team { teamId name } player { __typename ...PlayerFragment } } } subPages { matchSubPageType matchSubPageData { __typename ... on MatchLineUp { homeLineUp { __typename ...LineUpFragment } awayLineUp { __typename ...LineUpFragment } referees { matchOfficial lineman1 lineman2 fourthOfficial varOfficial varAssistant } } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment HeadShotFragment on TransformationPresets { headShot { __typename ...ImagePresetsFragment } }  fragment PortraitFragment on TransformationPresets { portrait { __typename ...ImagePresetsFragment } }  fragment PlayerImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...HeadShotFragment ...PortraitFragment } }  fragment PlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...LinkFragment } headShot { __typename ...PlayerImagesFragment } }  fragment LineUpFragment on TeamLineUp { formation startPlayers { place x y player { __typename ...PlayerFragment } } substitutes { __typename ...PlayerFragment } coach { __typename ...PlayerFragment } }"
        // Same value that name() returns.
        const val OPERATION_NAME: String = "LineUp"
    }
}
