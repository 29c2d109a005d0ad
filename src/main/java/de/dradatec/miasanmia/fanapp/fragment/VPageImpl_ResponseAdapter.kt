/*
 * Converts VPage and its nested Video between JSON and Kotlin objects with Apollo's streaming
 * reader and writer. VPage reads its five fields by index, passes pageType to
 * PageType_ResponseAdapter and passes video to the Video adapter wrapped by obj(true). Video reads
 * __typename, rewinds, and hands the same object to the VFrag adapter, so both of them read its
 * fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

object VPageImpl_ResponseAdapter {
  object VPage : Adapter<de.dradatec.miasanmia.fanapp.fragment.VPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VPage {
      var id: String? = null
      var path: String? = null
      var pageTitle: String? = null
      var pageType: PageType? = null
      var video: de.dradatec.miasanmia.fanapp.fragment.VPage.Video? = null

      // Each selectName result is a position in RESPONSE_NAMES, so fields may arrive in any order;
      // any result outside 0..4 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets Video.fromJson call rewind and read it
          // a second time.
          4 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A field that was never read leaves its variable null, so these !! assertions throw
      // NullPointerException on incomplete JSON.
      return de.dradatec.miasanmia.fanapp.fragment.VPage(
        id = id!!,
        path = path!!,
        pageTitle = pageTitle!!,
        pageType = pageType!!,
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VPage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }

    /**
     * The order matters because the when branches in fromJson match selectName's positions in this
     * list by number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path",
      "pageTitle",
      "pageType",
      "video"
    )
  }

  object Video : Adapter<de.dradatec.miasanmia.fanapp.fragment.VPage.Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VPage.Video {
      var __typename: String? = null
      // The loop stops at the first name other than __typename, leaving the VFrag fields unread
      // until the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Moves back to the start of the buffered object so the VFrag adapter parses it from its
      // first field.
      reader.rewind()
      val vFrag = VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.VPage.Video(
        __typename = __typename!!,
        vFrag = vFrag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VPage.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written here, so the VFrag fields land in the same JSON object as
      // __typename.
      VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
