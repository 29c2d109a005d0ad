/*
 * Describes the LiveTicker GraphQL query, which fetches the ticker entries for one id. The id
 * property becomes the $id variable through the generated variables adapter. adapter() parses the
 * response into Data, a list of Matchticker items that each wrap a TEntry fragment. rootField()
 * gives the runtime the compiled selection tree under the schema's Query type, while document()
 * and id() expose the text and identifier held in the companion object.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.LiveTickerQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.LiveTickerQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.selections.LiveTickerQuerySelections

/**
 * id is written as the $id variable, declared as a non-null ID and passed to the matchticker
 * field.
 */
data class LiveTickerQuery(
  val id: String,
) : Query<LiveTickerQuery.Data> {
  /**
   * Returns the same literal as OPERATION_NAME, and both match the operation name written in the
   * document text.
   */
  override fun name(): String = "LiveTicker"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * Parsing of the data object is handed to the generated response adapter, which produces the
   * Data instance for this query.
   */
  override fun adapter(): Adapter<Data> = LiveTickerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.article.type.Query.type
    ).selections(LiveTickerQuerySelections.__root).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LiveTickerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * matchticker is a non-null list of non-null items, so an empty ticker arrives as an empty list
   * rather than null.
   */
  data class Data(
    val matchticker: List<Matchticker>,
  ) : Query.Data

  /**
   * Every element spreads TEntry and the field is declared non-null, so each element is expected
   * to satisfy the LivetickerEntry type condition.
   */
  data class Matchticker(
    val __typename: String,
    val tEntry: TEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "af807f06ba89b043b783dc59dfd229fe62c0e84cfcd076c237e36efbb2f4a329"

    /**
     * Bundles every fragment reachable from TEntry, from TAsset, TMatchGoal and the banner
     * fragments down to Img and TFPreset, since GraphQL requires each spread fragment to be
     * defined in the same document. The entry's data selection is split by __typename into card,
     * comment, banner, goal, substitution, quote, social, whistle and VAR variants.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LiveTicker(\$id: ID!) { matchticker(id: \$id) { __typename ...TEntry } }  fragment ELink on ExternalLink { url }  fragment TVideo on LivetickerVideoFragment { video { __typename ...ELink } posterImage { __typename ...ELink } }  fragment TImage on LivetickerImageFragment { showAsHero image { __typename ...ELink } }  fragment TKalturaVideo on LivetickerKalturaVideoFragment { kalturaId posterImage { __typename ...ELink } }  fragment TTeaserAsset on LivetickerTeaser { subtitle title link asset { __typename ...TImage } markers }  fragment TAsset on LivetickerAssetData { __typename ...TVideo ...TImage ...TKalturaVideo ...TTeaserAsset }  fragment TMatchCard on LivetickerMatchCard { headline comment asset { __typename ...TAsset } retracted }  fragment TComment on LivetickerComment { headline comment assets { __typename ...TAsset } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaBanner on Banner { imageLarge { __typename ...Img } imageMedium { __typename ...Img } imageSmall { __typename ...Img } link { __typename ...ArenaLink } id adMarker name sponsorName title }  fragment TBanner on LivetickerBanner { banner { __typename ...ArenaBanner } }  fragment TTeaser on LivetickerTeaser { subtitle title link asset { __typename ...TAsset } markers }  fragment TMatchGoal on LivetickerMatchGoal { headline comment asset { __typename ...TVideo ...TAsset ...TTeaser } goalType isFcbEvent retracted goalStatusAwayTeam goalStatusHomeTeam homeTeamEmblem awayTeamEmblem }  fragment TPlayer on LivetickerPlayer { id number name }  fragment TMatchSub on LivetickerMatchSubstitution { headline comment playerJoin { __typename ...TPlayer } playerLeave { __typename ...TPlayer } }  fragment TQuote on LivetickerQuote { author quote }  fragment TSocial on LivetickerSocial { headline entryLink }  fragment TWhistle on LivetickerWhistle { headline comment asset { __typename ...TAsset } }  fragment TVar on LivetickerVar { headline comment }  fragment TEntry on LivetickerEntry { id entryType minute timestampCreate timestampUpdate data { __typename ...TMatchCard ...TComment ...TBanner ...TMatchGoal ...TMatchSub ...TQuote ...TSocial ...TWhistle ...TVar } }"

    const val OPERATION_NAME: String = "LiveTicker"
  }

}
