/*
 * Converts the video fragment between JSON and the TVideo data classes, in both directions. The
 * outer TVideo adapter walks the object's keys and hands the "video" and "posterImage" values to
 * the Video and PosterImage adapters, wrapped with obj(true) so each nested object is buffered.
 * Each nested adapter first reads __typename, then rewinds the reader and lets the ELink fragment
 * adapter read the same object from its start. On output, the nested adapters write __typename
 * followed by the ELink fields into one shared JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TVideoImpl_ResponseAdapter {
  object TVideo : Adapter<de.dradatec.miasanmia.article.fragment.TVideo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.article.fragment.TVideo {
      var video: de.dradatec.miasanmia.article.fragment.TVideo.Video? = null
      var posterImage: de.dradatec.miasanmia.article.fragment.TVideo.PosterImage? = null
      // selectName yields the position of the current key in RESPONSE_NAMES; any other result ends
      // the loop, and fields that were never read stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null posterImage become a Kotlin null instead of failing.
          1 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // video!! throws if the response had no "video" key, since the field is required;
      // posterImage may stay null.
      return de.dradatec.miasanmia.article.fragment.TVideo(
        video = video!!,
        posterImage = posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TVideo
    ) {
      // Keys are written in RESPONSE_NAMES order, and posterImage is written even when it is null.
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.posterImage)
    }

    val RESPONSE_NAMES: List<String> = listOf("video", "posterImage")
  }

  object Video : Adapter<de.dradatec.miasanmia.article.fragment.TVideo.Video> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.article.fragment.TVideo.Video {
      var __typename: String? = null
      // Only index 0 (__typename) is read here; the loop stops at the first other result, and
      // __typename!! below throws if the key never appeared.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TVideo.Video(
        __typename = __typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TVideo.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the ELink fields, so they land in the same JSON object as
      // __typename rather than in a nested one.
      ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, value.eLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.TVideo.PosterImage> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.article.fragment.TVideo.PosterImage {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TVideo.PosterImage(
        __typename = __typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TVideo.PosterImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Video.toJson, the ELink fields are written into the poster image object next to
      // __typename.
      ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, value.eLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
