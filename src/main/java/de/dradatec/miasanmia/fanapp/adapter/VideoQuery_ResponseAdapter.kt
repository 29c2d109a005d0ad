/*
 * Converts the video query response to VideoQuery objects and back. Data reads an optional video,
 * and Video reads its scalar fields plus a nested video object. Video1 reads the nested object's
 * __typename and then the fragment fields of that same JSON object through
 * VFragImpl_ResponseAdapter. The fragment adapter must see fields that Video1 has already
 * consumed, so Video passes the nested object through a buffered obj(true), which lets Video1
 * rewind the reader to the object's start. toJson follows the same path and writes the fragment
 * fields into the same JSON object after __typename.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "PrivatePropertyName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantSetter"
    )

package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.VideoQuery
import de.dradatec.miasanmia.fanapp.fragment.VFragImpl_ResponseAdapter

public object VideoQuery_ResponseAdapter {
  public object Data : Adapter<VideoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "video"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Data {
      var video: VideoQuery.Video? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> video = Video.obj().nullable().fromJson(reader,
              customScalarAdapters) as VideoQuery.Video?

          else -> break@loop
        }
      }
      return VideoQuery.Data(
        video = video
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoQuery.Data,
    ) {
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<VideoQuery.Video> {
    /**
     * When the reader meets pageTitle, selectName returns 1 and the second branch runs, so this
     * list and the when cases must stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "pageTitle",
        "video",
        "shortUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Video {
      var id: String? = null
      var pageTitle: String? = null
      var video: VideoQuery.Video1? = null
      var shortUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String

          1 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters) as String

          // obj(true) buffers the whole nested object, which is what allows Video1.fromJson to
          // call rewind() and read it a second time for the fragment.
          2 -> video = Video1.obj(true).fromJson(reader, customScalarAdapters) as
              VideoQuery.Video1

          // shortUrl is the only optional field here: a JSON null or a missing key leaves it null,
          // while a missing id, pageTitle or video makes the !! checks below throw.
          3 -> shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          else -> break@loop
        }
      }
      return VideoQuery.Video(
        id = id!!,
        pageTitle = pageTitle!!,
        video = video!!,
        shortUrl = shortUrl,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoQuery.Video,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("video")
      Video1.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
    }
  }

  public object Video1 : Adapter<VideoQuery.Video1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Video1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String

          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This runs only after the loop has passed all of the object's fields, so __typename is
      // already known when the fragment is parsed from the rewound start.
      val vFrag = VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      return VideoQuery.Video1(
        __typename = __typename!!,
        vFrag = vFrag,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoQuery.Video1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields land in the same JSON object as
      // __typename rather than in a nested one.
      VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
    }
  }
}
