/*
 * Converts the TKalturaVideo fragment between JSON and its data classes. TKalturaVideo.fromJson
 * reads kalturaId and posterImage, passing posterImage through nullable() and a buffered obj
 * wrapper to PosterImage. PosterImage reads __typename, rewinds, and then lets
 * ELinkImpl_ResponseAdapter.ELink read its fields from that same object. toJson mirrors this path,
 * writing kalturaId and then posterImage, with the poster's typename and link fields sharing one
 * JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TKalturaVideoImpl_ResponseAdapter {
  internal object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage {
      var typename: String? = null
      while(true) {
        // Only index 0 is handled, and any other selectName result ends the loop, so the link
        // fields are left for the read after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The link fields are read from the same object, so start over
      reader.rewind()
      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage(
        __typename = typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The link's fields are written without a name or enclosing object, so they join the object
      // opened by the obj wrapper around PosterImage.
      value.eLink.let { ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, it) }
    }
  }

  internal object TKalturaVideo : Adapter<de.dradatec.miasanmia.article.fragment.TKalturaVideo> {
    val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TKalturaVideo {
      var kalturaId: String? = null
      var posterImage: de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null comes back as a null posterImage; otherwise obj(true)
          // buffers the object so PosterImage.fromJson can rewind it.
          1 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only kalturaId is required and throws through !! when absent, while an absent posterImage
      // simply stays null.
      return de.dradatec.miasanmia.article.fragment.TKalturaVideo(
        kalturaId = kalturaId!!,
        posterImage = posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TKalturaVideo
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("posterImage")
      // A null posterImage is written as a JSON null rather than being left out.
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)
    }
  }
}
