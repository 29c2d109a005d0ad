/*
 * Converts the JSON of a comment fragment into TComment objects and writes them back, through
 * Apollo's Adapter interface. TComment reads headline, comment and assets by name, and hands each
 * element of the assets array to Asset. Asset reads __typename, rewinds the reader and lets the
 * TAsset adapter parse the same object again, so both results come from one JSON object. The
 * toJson methods write the fields in the same order that fromJson expects.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TCommentImpl_ResponseAdapter {
  object Asset : com.apollographql.apollo3.api.Adapter<de.dradatec.miasanmia.article.fragment.TComment.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TComment.Asset {
      // Starts as null; the `!!` below throws if the object had no __typename field.
      var __typename: String? = null
      // The loop ends as soon as selectName returns an index outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the TAsset fragment fields
      reader.rewind()
      // Because of the rewind, the TAsset adapter sees every field of the object, including
      // __typename.
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TComment.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TComment.Asset,
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The TAsset fields are written into the same JSON object right after __typename, with no
      // name of their own, so the written object is flat.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }
  }

  object TComment : com.apollographql.apollo3.api.Adapter<de.dradatec.miasanmia.article.fragment.TComment> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "assets")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TComment {
      var headline: String? = null
      var comment: String? = null
      var assets: List<de.dradatec.miasanmia.article.fragment.TComment.Asset>? = null
      // Keys may come in any order; each matched index stores its own value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each asset object, which the rewind inside Asset needs, and list()
          // reads the JSON array of them.
          2 -> assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // headline and comment may stay null, but a missing assets field throws here.
      return de.dradatec.miasanmia.article.fragment.TComment(
        headline = headline,
        comment = comment,
        assets = assets!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TComment,
    ) {
      writer.name("headline")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("assets")
      Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    }
  }
}
