package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.adapter.ContentMarker_ResponseAdapter

object TTeaserAssetImpl_ResponseAdapter {
  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset {
      var __typename: String? = null
      var onTImage: TImage? = null
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, because the image check below
      // needs it to decide whether tImage is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // tImage stays null unless this check on __typename passes, which matches the Asset contract
      // that tImage is only set for the image fragment.
      if (BooleanExpressions.a(BooleanExpressions.c("LivetickerImageFragment"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        // The loop above already consumed this object's fields. Rewinding lets the image adapter
        // read the same object from its start; without it, the image fields would have been
        // skipped.
        reader.rewind()
        onTImage = TImageImpl_ResponseAdapter.TImage.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset(
        __typename = __typename,
        tImage = onTImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Image fields are written only when tImage is non-null, so an asset without an image
      // serialises as just __typename.
      if (value.tImage != null) {
        TImageImpl_ResponseAdapter.TImage.toJson(writer, customScalarAdapters, value.tImage)
      }
    }
  }

  object TTeaserAsset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaserAsset> {
    val RESPONSE_NAMES = listOf("subtitle", "title", "link", "asset", "markers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaserAsset {
      var subtitle: String? = null
      var title: String? = null
      var link: String? = null
      var asset: de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset? = null
      var markers: List<ContentMarker>? = null
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and any result
      // outside 0–4 ends the loop.
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> subtitle = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> link = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> asset = Adapters.c(Asset, true).fromJson(reader, customScalarAdapters)
          4 -> markers = Adapters.a(ContentMarker_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only subtitle may be absent. A missing title, link, asset or markers raises
      // NullPointerException here rather than yielding a partial teaser.
      return de.dradatec.miasanmia.article.fragment.TTeaserAsset(
        subtitle = subtitle,
        title = title!!,
        link = link!!,
        asset = asset!!,
        markers = markers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaserAsset) {
      writer.G("subtitle")
      Adapters.i.toJson(writer, customScalarAdapters, value.subtitle)
      writer.G("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)
      writer.G("link")
      Adapters.a.toJson(writer, customScalarAdapters, value.link)
      writer.G("asset")
      Adapters.c(Asset, true).toJson(writer, customScalarAdapters, value.asset)
      writer.G("markers")
      Adapters.a(ContentMarker_ResponseAdapter).toJson(writer, customScalarAdapters, value.markers)
    }
  }
}
