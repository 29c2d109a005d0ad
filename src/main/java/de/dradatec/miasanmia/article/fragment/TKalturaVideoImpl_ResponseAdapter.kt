package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TKalturaVideoImpl_ResponseAdapter {
  internal object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage> {
    /**
     * Positions here match the branch numbers in fromJson, so keep the two in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage {
      var typename: String? = null
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The link fields are read from the same object, so start over
      reader.rewind()
      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw NullPointerException.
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
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, because the link fields share this object, as
      // fromJson reads them after rewinding.
      value.eLink.let { ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, it) }
    }
  }

  internal object TKalturaVideo : Adapter<de.dradatec.miasanmia.article.fragment.TKalturaVideo> {
    val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TKalturaVideo {
      var kalturaId: String? = null
      var posterImage: de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage? = null
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> kalturaId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> posterImage = Adapters.b(Adapters.c(PosterImage, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // kalturaId is required and throws NullPointerException if absent. posterImage stays null
      // when the response omits it.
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
      writer.G("kalturaId")
      Adapters.a.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.G("posterImage")
      Adapters.b(Adapters.c(PosterImage, true)).toJson(writer, customScalarAdapters,
          value.posterImage)
    }
  }
}
