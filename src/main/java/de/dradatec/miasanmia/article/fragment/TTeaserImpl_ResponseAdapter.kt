/*
 * Converts between JSON objects and TTeaser values in both directions, in the same shape as the
 * TTeaserAsset adapter. The difference lies in the asset. Its adapter parses the whole asset
 * object a second time as a TAsset for every __typename, and on output it writes the TAsset fields
 * into that object after __typename.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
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
      // This pass only picks out __typename; the other asset keys are read in the second pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is unconditional, so every asset yields a TAsset. It needs the buffered reader
      // that obj(true) supplies in TTeaser.fromJson.
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      // __typename!! is evaluated after the TAsset pass, so a missing __typename throws
      // NullPointerException only once that pass has finished.
      return de.dradatec.miasanmia.article.fragment.TTeaser.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaser.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TAsset fields go into the same JSON object, not under a separate key.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          // A buffered read, required by the rewind in Asset.fromJson.
          3 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
          4 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title, link, asset or markers throws NullPointerException at its !!; only
      // subtitle may be absent.
      return de.dradatec.miasanmia.article.fragment.TTeaser(
        subtitle = subtitle,
        title = title!!,
        link = link!!,
        asset = asset!!,
        markers = markers!!
      )
    }

    /**
     * Writes all five keys in a fixed order, with JSON null for a null subtitle.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaser) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("asset")
      Asset.obj(true).toJson(writer, customScalarAdapters, value.asset)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
    }
  }
}
