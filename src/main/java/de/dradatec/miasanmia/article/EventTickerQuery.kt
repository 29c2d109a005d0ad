/*
 * Defines an Apollo GraphQL query that fetches every event ticker entry for one id and decodes the
 * list into data classes. The constructor's id is the only variable: serializeVariables writes it,
 * adapter() parses the reply into Data, and rootField() gives Apollo the selection tree. Each
 * entry is read through the TEntry fragment. That fragment's data field is polymorphic and is
 * matched by __typename against match card, comment, banner, goal, substitution, quote, social,
 * whistle and VAR fragments.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.adapter.EventTickerQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.EventTickerQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.selections.EventTickerQuerySelections

/**
 * The id is declared ID! in the query, so it needs no Optional wrapper and is always written.
 */
data class EventTickerQuery(
    val id: String,
) : Query<EventTickerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The response adapter built here turns the JSON reply into Data.
     */
    override fun adapter(): Adapter<Data> = EventTickerQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" with the Query type, and the generated EventTicker selections
     * hang below it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", de.dradatec.miasanmia.article.type.Query.type)
            .selections(EventTickerQuerySelections.__root)
            .build()

    /**
     * This hands the single id variable to the generated variables adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = EventTickerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The list is non-null and its elements are too; a ticker with no entries decodes to an empty
     * list.
     */
    data class Data(
        val eventtickerV2: List<EventtickerV2>,
    ) : Query.Data

    /**
     * Each entry keeps __typename beside the TEntry fields so the parser can tell which
     * type-conditioned fragments apply.
     */
    data class EventtickerV2(
        val __typename: String,
        val tEntry: TEntry,
    )

    companion object {
        /**
         * This identifier is returned by id() and stays the same for every instance.
         */
        const val OPERATION_ID: String = "e2462fa8ded17d593c1122b67ef28501849c827ad9ab62ebb8c7f6b0d83b939b"

        const val OPERATION_NAME: String = "EventTicker"

        /**
         * Each fragment is defined once even when several others use it: TAsset is spread by
         * TMatchCard, TComment, TWhistle, TTeaser and TMatchGoal. TAsset spreads TTeaserAsset,
         * whose asset selects only TImage. Spreading TTeaser there would make a
         * TAsset→TTeaser→TAsset cycle, which GraphQL forbids. Dollar signs are escaped as ${'$'}
         * to avoid Kotlin templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EventTicker(${'$'}id: ID!) { eventtickerV2(id: ${'$'}id) { __typename ...TEntry } }  fragment ELink on ExternalLink { url }  fragment TVideo on LivetickerVideoFragment { video { __typename ...ELink } posterImage { __typename ...ELink } }  fragment TImage on LivetickerImageFragment { showAsHero image { __typename ...ELink } }  fragment TKalturaVideo on LivetickerKalturaVideoFragment { kalturaId posterImage { __typename ...ELink } }  fragment TTeaserAsset on LivetickerTeaser { subtitle title link asset { __typename ...TImage } markers }  fragment TAsset on LivetickerAssetData { __typename ...TVideo ...TImage ...TKalturaVideo ...TTeaserAsset }  fragment TMatchCard on LivetickerMatchCard { headline comment asset { __typename ...TAsset } retracted }  fragment TComment on LivetickerComment { headline comment assets { __typename ...TAsset } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaBanner on Banner { imageLarge { __typename ...Img } imageMedium { __typename ...Img } imageSmall { __typename ...Img } link { __typename ...ArenaLink } id adMarker name sponsorName title }  fragment TBanner on LivetickerBanner { banner { __typename ...ArenaBanner } }  fragment TTeaser on LivetickerTeaser { subtitle title link asset { __typename ...TAsset } markers }  fragment TMatchGoal on LivetickerMatchGoal { headline comment asset { __typename ...TVideo ...TAsset ...TTeaser } goalType isFcbEvent retracted goalStatusAwayTeam goalStatusHomeTeam homeTeamEmblem awayTeamEmblem }  fragment TPlayer on LivetickerPlayer { id number name }  fragment TMatchSub on LivetickerMatchSubstitution { headline comment playerJoin { __typename ...TPlayer } playerLeave { __typename ...TPlayer } }  fragment TQuote on LivetickerQuote { author quote }  fragment TSocial on LivetickerSocial { headline entryLink }  fragment TWhistle on LivetickerWhistle { headline comment asset { __typename ...TAsset } }  fragment TVar on LivetickerVar { headline comment }  fragment TEntry on LivetickerEntry { id entryType minute timestampCreate timestampUpdate data { __typename ...TMatchCard ...TComment ...TBanner ...TMatchGoal ...TMatchSub ...TQuote ...TSocial ...TWhistle ...TVar } }"
    }
}
