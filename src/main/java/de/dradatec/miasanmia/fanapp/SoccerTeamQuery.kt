/*
 * Describes an Apollo GraphQL query that fetches one soccer team's member categories for a given
 * channel and team id. The two constructor values are written out as request variables, and the
 * response adapter parses the returned JSON into the nested Data classes below. Each category
 * holds a list of players and a list of assistance staff. Every entry carries its __typename, plus
 * an inline object with the shared PlayerFragment only when that type is SoccerPlayer.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.SoccerTeamQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SoccerTeamQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.fanapp.selections.SoccerTeamQuerySelections

data class SoccerTeamQuery(
        val channelId: String,
        val teamId: String
) : Query<SoccerTeamQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "16d150c76a5e81c5af9ef912f3d8098fdce17bd6d867c2501981e1a0684bcd86"

        /**
         * The ${'$'} escapes put a literal dollar sign into the Kotlin string. The query text is
         * followed by every fragment that PlayerFragment pulls in, directly or through nested
         * fragments.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SoccerTeam(${'$'}channelId: String!, ${'$'}teamId: ID!) { soccerteam(channelId: ${'$'}channelId, id: ${'$'}teamId) { teamMemberCategories { category players { __typename ... on SoccerPlayer { __typename ...PlayerFragment } } assistanceTeam { __typename ... on SoccerPlayer { __typename ...PlayerFragment } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment HeadShotFragment on TransformationPresets { headShot { __typename ...ImagePresetsFragment } }  fragment PortraitFragment on TransformationPresets { portrait { __typename ...ImagePresetsFragment } }  fragment PlayerImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...HeadShotFragment ...PortraitFragment } }  fragment PlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...LinkFragment } headShot { __typename ...PlayerImagesFragment } }"
        
        const val OPERATION_NAME: String = "SoccerTeam"
    }

    override fun id(): String = OPERATION_ID

    /**
     * Ties the top-level "data" field to the schema's Query type, with the selections the response
     * is read against.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            de.dradatec.miasanmia.type.Query.type
        ).selections(SoccerTeamQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = SoccerTeamQuery_ResponseAdapter.Data.obj()

    /**
     * Writes channelId and teamId as the query's $channelId and $teamId variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = SoccerTeamQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * soccerteam is nullable, so a response with no matching team parses to null here rather than
     * failing.
     */
    data class Data(
        val soccerteam: Soccerteam?
    ) : Query.Data

    data class Soccerteam(
        val teamMemberCategories: List<TeamMemberCategory>
    )

    data class TeamMemberCategory(
        val category: String,
        val players: List<Player>,
        val assistanceTeam: List<AssistanceTeam>
    )

    /**
     * onSoccerPlayer stays null when __typename names a type other than SoccerPlayer.
     */
    data class Player(
        val __typename: String,
        val onSoccerPlayer: OnSoccerPlayer?
    )

    data class AssistanceTeam(
        val __typename: String,
        val onSoccerPlayer: OnSoccerPlayer1?
    )

    data class OnSoccerPlayer(
        val __typename: String,
        val playerFragment: PlayerFragment
    )

    /**
     * Same shape as OnSoccerPlayer, but kept as a separate type for the assistanceTeam selection.
     */
    data class OnSoccerPlayer1(
        val __typename: String,
        val playerFragment: PlayerFragment
    )
}
