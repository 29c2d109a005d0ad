/*
 * Reads and writes TAsset through Apollo's JSON reader and writer. fromJson first scans the object
 * only for __typename. Then, for each of four fragments whose possible types include that name, it
 * rewinds the reader and lets that fragment's own adapter parse the same object again. The reader
 * must therefore support rewind. toJson writes __typename and then each non-null fragment's fields
 * into an object the caller has already opened.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TAssetImpl_ResponseAdapter {
  object TAsset : Adapter<de.dradatec.miasanmia.article.fragment.TAsset> {
    /**
     * Only __typename is matched, so any result from selectName other than 0 stops the scanning
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TAsset {
      var __typename: String? = null
      var tVideo: TVideo? = null
      var tImage: TImage? = null
      var tKalturaVideo: TKalturaVideo? = null
      var tTeaserAsset: TTeaserAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename fails here with IllegalStateException, before any fragment
      // adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // The four checks are independent, so any number of fragments may be filled. For example, a
      // __typename of LivetickerImageFragment sets only tImage, and an unmatched name leaves all
      // four null.
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the object, so the fragment adapter also sees the
        // fields the loop above skipped.
        reader.rewind()
        tVideo = TVideoImpl_ResponseAdapter.TVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tImage = TImageImpl_ResponseAdapter.TImage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tKalturaVideo = TKalturaVideoImpl_ResponseAdapter.TKalturaVideo.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tTeaserAsset = TTeaserAssetImpl_ResponseAdapter.TTeaserAsset.fromJson(reader,
            customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.TAsset(
        __typename = __typename!!,
        tVideo = tVideo,
        tImage = tImage,
        tKalturaVideo = tKalturaVideo,
        tTeaserAsset = tTeaserAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TAsset
    ) {
      // Only present fragments are written, each adding its fields beside __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tVideo != null) {
        TVideoImpl_ResponseAdapter.TVideo.toJson(writer, customScalarAdapters,
            value.tVideo)
      }

      if (value.tImage != null) {
        TImageImpl_ResponseAdapter.TImage.toJson(writer, customScalarAdapters,
            value.tImage)
      }

      if (value.tKalturaVideo != null) {
        TKalturaVideoImpl_ResponseAdapter.TKalturaVideo.toJson(writer, customScalarAdapters,
            value.tKalturaVideo)
      }

      if (value.tTeaserAsset != null) {
        TTeaserAssetImpl_ResponseAdapter.TTeaserAsset.toJson(writer, customScalarAdapters,
            value.tTeaserAsset)
      }

    }
  }
}
