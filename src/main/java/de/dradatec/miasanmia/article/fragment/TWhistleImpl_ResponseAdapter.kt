/*
 * Converts the whistle fragment between JSON and the TWhistle data classes. The TWhistle adapter
 * reads headline and comment as nullable strings and passes the asset object, buffered by
 * obj(true), to the Asset adapter. Asset reads __typename, rewinds, and lets the TAsset fragment
 * adapter read the same object again, so both values come from one JSON object. toJson writes
 * every key, nulls included, and merges the TAsset fields into the asset object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TWhistleImpl_ResponseAdapter {
  object TWhistle : Adapter<de.dradatec.miasanmia.article.fragment.TWhistle> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.article.fragment.TWhistle {
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.miasanmia.article.fragment.TWhistle.Asset? = null
      // No field is required here: a missing key simply leaves its value null, so the constructor
      // below does not throw on absent data.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> asset = Asset.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TWhistle(
        headline = headline,
        comment = comment,
        asset = asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TWhistle
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("asset")
      // A null asset is written as JSON null through nullable().
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
    }

    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "asset")
  }

  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TWhistle.Asset> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.article.fragment.TWhistle.Asset {
      var __typename: String? = null
      // Follows the same read-then-rewind pattern as the other nested adapters; a missing
      // __typename makes the !! below throw.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TWhistle.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TWhistle.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The TAsset fields follow __typename in the same object, with no key of their own.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
