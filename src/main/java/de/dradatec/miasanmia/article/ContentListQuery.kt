/*
 * Defines an Apollo GraphQL query that asks for one content list, chosen by channel id and list id
 * and optionally narrowed by tags, and decodes the reply into nested data classes. The constructor
 * values are the variables: serializeVariables writes them out, adapter() parses the reply into
 * Data, and rootField() describes the selection tree used to read that reply. The query text fixes
 * count 10 and offset 0, so every call asks for the same first page and only the variables change.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.selections.ContentListQuerySelections

/**
 * The filter parameter stays Optional.Absent unless it is given. Apollo then leaves the variable
 * out of the JSON. Optional.Present(null) instead sends an explicit null, which is bound to
 * filterTags.
 */
data class ContentListQuery(
    val channelId: String,
    val id: String,
    val filter: Optional<List<String?>?> = Optional.Absent,
) : Query<ContentListQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The obj() call wraps the generated object adapter so that Data is read as one JSON object.
     */
    override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

    /**
     * This names the root field "data" with the schema's Query type and attaches the generated
     * selections. Apollo walks this tree when it handles the response.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", de.dradatec.miasanmia.article.type.Query.type)
            .selections(ContentListQuerySelections.__root)
            .build()

    /**
     * This delegates to the generated variables adapter, which writes channelId, id and filter
     * from this instance.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
        val contentlist: Contentlist,
    ) : Query.Data

    /**
     * The count field may be null, while results is always a list, though it can be empty.
     */
    data class Contentlist(
        val count: Int?,
        val results: List<Result>,
    )

    /**
     * The __typename field is kept because the ArenaTeaser spread selects it; arenaTeaser holds
     * that fragment's fields for one result.
     */
    data class Result(
        val __typename: String,
        val arenaTeaser: ArenaTeaser,
    )

    companion object {
        /**
         * This constant is returned unchanged by id() for every instance, whatever the variable
         * values.
         */
        const val OPERATION_ID: String = "b328265fb1c15162437b7972ea5dfd6d2b34cfc6c93de6b61b430d16b79a23cb"

        const val OPERATION_NAME: String = "ContentList"

        /**
         * Each dollar sign is written as ${'$'} so Kotlin does not read it as a string template.
         * The string also carries every fragment the query reaches, namely ArenaTeaser, Img,
         * TFPreset and ArenaLink, so the server gets all their definitions in one document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ContentList(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}filter: [String]) { contentlist(channelId: ${'$'}channelId, id: ${'$'}id, filterTags: ${'$'}filter, count: 10, offset: 0) { count results { __typename ...ArenaTeaser } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"
    }
}
