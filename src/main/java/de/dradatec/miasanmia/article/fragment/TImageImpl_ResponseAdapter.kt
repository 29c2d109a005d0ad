/*
 * Converts the TImage fragment between JSON and its data classes. TImage.fromJson reads showAsHero
 * and image, handing image to Image through a buffered obj wrapper. Image reads __typename,
 * rewinds, and then lets ELinkImpl_ResponseAdapter.ELink read its own fields from the same object.
 * toJson writes the fields in the same order, so Image's fields and the link's fields share one
 * JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TImageImpl_ResponseAdapter {
  internal object Image : Adapter<de.dradatec.miasanmia.article.fragment.TImage.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TImage.Image {
      var typename: String? = null
      while(true) {
        // selectName gives the index of a listed name, and any result other than 0 ends the loop,
        // so only __typename is taken here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The link fields are read from the same object, so start over
      reader.rewind()
      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TImage.Image(
        __typename = typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TImage.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The link's fields are written without a name or a begin and end of their own, so they land
      // in the object that the obj wrapper around Image opened.
      value.eLink.let { ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, it) }
    }
  }

  internal object TImage : Adapter<de.dradatec.miasanmia.article.fragment.TImage> {
    val RESPONSE_NAMES: List<String> = listOf("showAsHero", "image")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TImage {
      var showAsHero: Boolean? = null
      var image: de.dradatec.miasanmia.article.fragment.TImage.Image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showAsHero = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, and that buffering is what lets Image.fromJson
          // rewind over it.
          1 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if showAsHero or image is missing, the !! throws instead of
      // building a partial TImage.
      return de.dradatec.miasanmia.article.fragment.TImage(
        showAsHero = showAsHero!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TImage
    ) {
      writer.name("showAsHero")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAsHero)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }
}
