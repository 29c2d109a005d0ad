/*
 * Converts the match-card fragment between JSON and Kotlin objects for the Apollo client.
 * TMatchCard.fromJson reads the four card fields by name and hands the nested asset object to
 * Asset. Asset reads its __typename, rewinds the reader and lets the shared TAsset adapter parse
 * the same object again. toJson follows the same path in reverse and writes keys in the order
 * given in RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TMatchCardImpl_ResponseAdapter {


    object TMatchCard : Adapter<de.dradatec.miasanmia.article.fragment.TMatchCard> {

        /**
         * selectName returns the position of a key in this list, so the when branches 0 to 3 must
         * keep this order.
         */
        val RESPONSE_NAMES = listOf(
                "headline",
                "comment",
                "asset",
                "retracted"
        )

        /**
         * Each field starts as null and stays null when its key is absent. The loop ends once
         * selectName yields an index outside 0 to 3.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchCard {
            var headline: String? = null
            var comment: String? = null
            var asset: de.dradatec.miasanmia.article.fragment.TMatchCard.Asset? = null
            var retracted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the asset as its own JSON object and buffers it, which
                    // Asset.fromJson needs for its rewind. nullable() lets a JSON null give a null
                    // asset.
                    2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // retracted is the only required field here. If its key never appeared, retracted!!
            // throws a NullPointerException instead of building a card.
            return de.dradatec.miasanmia.article.fragment.TMatchCard(
                    headline = headline,
                    comment = comment,
                    asset = asset,
                    retracted = retracted!!
            )
        }

        /**
         * No beginObject or endObject is written here, so the caller must open and close the
         * surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TMatchCard) {
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("comment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
            writer.name("asset")
            Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
            writer.name("retracted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
        }
    }

    /**
     * @see de.dradatec.miasanmia.article.fragment.TAssetImpl_ResponseAdapter.TAsset
     */
    object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TMatchCard.Asset> {

        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        /**
         * Reads __typename first, then rewinds so the TAsset adapter sees every key of the same
         * object from its start. Without the rewind, the TAsset parse would begin after the keys
         * already consumed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchCard.Asset {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)

            // A missing __typename makes __typename!! throw, since the type name is required.
            return de.dradatec.miasanmia.article.fragment.TMatchCard.Asset(__typename!!, tAsset)
        }

        /**
         * Both writes go into the same JSON object, so the TAsset fields sit beside __typename
         * with no nested wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TMatchCard.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
        }
    }
}
