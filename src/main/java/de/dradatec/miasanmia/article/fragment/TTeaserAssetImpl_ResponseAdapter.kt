/*
 * Converts between JSON objects and TTeaserAsset values in both directions. TTeaserAsset.fromJson
 * reads the five teaser fields and hands the nested asset object to the Asset adapter. That
 * adapter reads __typename, rewinds the same object and, for the image type only, reads it again
 * as a TImage. toJson writes the fields back in a fixed order and puts the image fields into the
 * asset object itself rather than under a key of their own.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.adapter.ContentMarker_ResponseAdapter

object TTeaserAssetImpl_ResponseAdapter {
  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset> {
    /**
     * Only __typename is matched in the first pass; the other asset keys are read later by the
     * image adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset {
      var __typename: String? = null
      var onTImage: TImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException, because the type check below cannot
      // run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: __typename "LivetickerImageFragment" passes this check and fills tImage; any
      // other typename leaves tImage null with no second pass.
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the asset object so the image adapter sees all its fields,
        // including those passed over while looking for __typename. This needs a buffered reader,
        // which obj(true) at the call sites supplies.
        reader.rewind()
        onTImage = TImageImpl_ResponseAdapter.TImage.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset(
        __typename = __typename,
        tImage = onTImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Image fields are written into the same object right after __typename, matching how
      // fromJson reads them from that object.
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
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // subtitle may be missing or JSON null, and then it stays null.
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Asset.fromJson can rewind it.
          3 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
          4 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title, link, asset and markers must all have been present; if any is missing, its !!
      // throws NullPointerException.
      return de.dradatec.miasanmia.article.fragment.TTeaserAsset(
        subtitle = subtitle,
        title = title!!,
        link = link!!,
        asset = asset!!,
        markers = markers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaserAsset) {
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
