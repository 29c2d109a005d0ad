package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TMatchCardImpl_ResponseAdapter {


    object TMatchCard : Adapter<de.dradatec.miasanmia.article.fragment.TMatchCard> {

        /**
         * fromJson maps each field by its index in this list, so the order here must match the
         * numbered when branches.
         */
        val RESPONSE_NAMES = listOf(
                "headline",
                "comment",
                "asset",
                "retracted"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchCard {
            var headline: String? = null
            var comment: String? = null
            var asset: de.dradatec.miasanmia.article.fragment.TMatchCard.Asset? = null
            var retracted: Boolean? = null
            while (true) {
                when (reader.D1(RESPONSE_NAMES)) {
                    0 -> headline = Adapters.i.fromJson(reader, customScalarAdapters)
                    1 -> comment = Adapters.i.fromJson(reader, customScalarAdapters)
                    2 -> asset = Adapters.b(Adapters.c(Asset, true)).fromJson(reader, customScalarAdapters)
                    3 -> retracted = Adapters.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return de.dradatec.miasanmia.article.fragment.TMatchCard(
                    headline = headline,
                    comment = comment,
                    asset = asset,
                    retracted = retracted!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TMatchCard) {
            writer.G("headline")
            Adapters.i.toJson(writer, customScalarAdapters, value.headline)
            writer.G("comment")
            Adapters.i.toJson(writer, customScalarAdapters, value.comment)
            writer.G("asset")
            Adapters.b(Adapters.c(Asset, true)).toJson(writer, customScalarAdapters, value.asset)
            writer.G("retracted")
            Adapters.f.toJson(writer, customScalarAdapters, value.retracted)
        }
    }

    /**
     * @see de.dradatec.miasanmia.article.fragment.TAssetImpl_ResponseAdapter.TAsset
     */
    object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TMatchCard.Asset> {

        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchCard.Asset {
            var __typename: String? = null

            while (true) {
                when (reader.D1(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop above has already consumed this object's fields, so the reader goes back to
            // the object's start and the TAsset adapter reads the same fields again.
            reader.rewind()
            val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)

            // Throws if the object carried no __typename value.
            return de.dradatec.miasanmia.article.fragment.TMatchCard.Asset(__typename!!, tAsset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TMatchCard.Asset) {
            writer.G("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object right after __typename, with no key of
            // their own.
            TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
        }
    }
}
