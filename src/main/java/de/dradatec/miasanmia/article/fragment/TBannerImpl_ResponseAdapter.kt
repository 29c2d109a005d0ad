/*
 * Converts TBanner and its nested Banner between JSON and objects. The outer adapter reads the
 * banner key through Banner wrapped by obj(true) and nullable, so a JSON null becomes a null
 * banner. Banner reads __typename, rewinds, and hands the same object to the ArenaBanner adapter,
 * which fills the required arenaBanner field.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TBannerImpl_ResponseAdapter {
  object TBanner : Adapter<de.dradatec.miasanmia.article.fragment.TBanner> {
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TBanner {
      var banner: de.dradatec.miasanmia.article.fragment.TBanner.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Banner can rewind over it, and nullable()
          // returns null for a JSON null without calling Banner.
          0 -> banner =
              Banner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.TBanner(
        banner = banner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TBanner
    ) {
      writer.name("banner")
      Banner.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.banner)
    }

  }

  object Banner : Adapter<de.dradatec.miasanmia.article.fragment.TBanner.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TBanner.Banner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here the ArenaBanner fragment is parsed unconditionally, and rewinding lets it read every
      // field of the object.
      reader.rewind()
      val arenaBanner = ArenaBannerImpl_ResponseAdapter.ArenaBanner.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename key.
      return de.dradatec.miasanmia.article.fragment.TBanner.Banner(
        __typename = __typename!!,
        arenaBanner = arenaBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TBanner.Banner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ArenaBanner's fields go into the same object right after __typename.
      ArenaBannerImpl_ResponseAdapter.ArenaBanner.toJson(writer, customScalarAdapters,
          value.arenaBanner)
    }
  }
}
