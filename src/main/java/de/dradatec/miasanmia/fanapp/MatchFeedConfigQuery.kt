/*
 * Describes one GraphQL query for Apollo: its name, id and text, how
 * MatchFeedConfigQuery_VariablesAdapter writes its two variables, and how
 * MatchFeedConfigQuery_ResponseAdapter reads the response into the nested Data classes. Data holds
 * an optional matchPage with its match, state, teams, kickoff and sub-pages. rootField hands
 * Apollo the selection tree in MatchFeedConfigQuerySelections. The name, document, selections,
 * adapters and data classes must change together whenever the query does.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchFeedConfigQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchFeedConfigQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchFeedConfigQuerySelections
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Written after MatchFeedConfigQuery_ResponseAdapter and MatchFeedConfigQuerySelections (the
 * generated class was missing): the match of a match page with its state, teams and kickoff, and
 * the liveticker id of its Liveticker sub-page.
 */
data class MatchFeedConfigQuery(
        val channelId: String,
        val matchId: String
) : Query<MatchFeedConfigQuery.Data> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = MatchFeedConfigQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selections at the schema's Query type under the name data, matching the top-level
     * field of a GraphQL response.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = de.dradatec.miasanmia.type.Query.type
            )
                    .selections(MatchFeedConfigQuerySelections.__root)
                    .build()

    /**
     * Writes channelId and matchId; the query object itself serves as the variable holder.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            MatchFeedConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * matchPage is nullable, so callers must handle a response without a page.
     */
    data class Data(
            val matchPage: MatchPage?
    ) : Query.Data

    data class MatchPage(
            val id: String,
            val match: Match,
            val subPages: List<SubPage>
    )

    /**
     * sportsDataId, home and away may be null, while matchState, selectedData and kickoff are
     * non-null.
     */
    data class Match(
            val id: String,
            val sportsDataId: String?,
            val matchState: MatchState,
            val selectedData: SelectedData,
            val home: Home?,
            val away: Away?,
            val kickoff: Kickoff
    )

    data class MatchState(
            val matchStateType: MatchStateType,
            val matchPeriod: MatchPeriod?,
            val completed: Boolean
    )

    data class SelectedData(
            val competitionData: CompetitionData?
    )

    data class CompetitionData(
            val key: String,
            val value: String
    )

    data class Home(
            val name: String
    )

    data class Away(
            val name: String
    )

    /**
     * startDate is typed Any, so callers must cast it to whatever the response adapter produced.
     */
    data class Kickoff(
            val startDate: Any
    )

    data class SubPage(
            val matchSubPageType: MatchSubPageType,
            val matchSubPageData: MatchSubPageData?
    )

    /**
     * onLiveticker is filled only when __typename is Liveticker.
     */
    data class MatchSubPageData(
            val __typename: String,
            val onLiveticker: OnLiveticker?
    )

    data class OnLiveticker(
            val livetickerId: String
    )

    /**
     * The backslashes in OPERATION_DOCUMENT escape Kotlin string templates, so $channelId and
     * $matchId reach the server as GraphQL variables, declared String! and ID!.
     */
    companion object {
        // sha256 of OPERATION_DOCUMENT, as the Apollo compiler makes it
        const val OPERATION_ID: String =
                "c4a0f76429ab3c086c7dce27ee9fe9da4767db36aa9b835552e5cd5965304fcd"

        // The query text of MatchFeedConfigQuerySelections.
        val OPERATION_DOCUMENT: String
                get() = "query MatchFeedConfig(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { id match { id sportsDataId matchState { matchStateType matchPeriod completed } selectedData { competitionData { key value } } home { name } away { name } kickoff { startDate } } subPages { matchSubPageType matchSubPageData { __typename ... on Liveticker { livetickerId } } } } }"
        /**
         * Must match the name after the query keyword in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "MatchFeedConfig"
    }
}
