package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.adapter.ContentMarker_ResponseAdapter

object TTeaserImpl_ResponseAdapter {
  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaser.Asset> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaser.Asset {
      var __typename: String? = null
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the image in TTeaserAsset, the asset fragment is parsed for every typename. The
      // rewind replays the fields the loop already consumed so TAsset sees the whole object.
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      // A missing __typename fails with NullPointerException here, not IllegalStateException as in
      // TTeaserAssetImpl_ResponseAdapter.
      return de.dradatec.miasanmia.article.fragment.TTeaser.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaser.Asset) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The asset fields are always written after __typename, with no typename check.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }
  }

  object TTeaser : Adapter<de.dradatec.miasanmia.article.fragment.TTeaser> {
    val RESPONSE_NAMES = listOf("subtitle", "title", "link", "asset", "markers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaser {
      var subtitle: String? = null
      var title: String? = null
      var link: String? = null
      var asset: de.dradatec.miasanmia.article.fragment.TTeaser.Asset? = null
      var markers: List<ContentMarker>? = null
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
      // Only subtitle may be null. Any other missing key throws NullPointerException at its !!.
      return de.dradatec.miasanmia.article.fragment.TTeaser(
        subtitle = subtitle,
        title = title!!,
        link = link!!,
        asset = asset!!,
        markers = markers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaser) {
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
