/*
 * Writes channelId and contentId from a VideoTeaserQuery as JSON variables; the adapter works in
 * one direction only.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.VideoTeaserQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object VideoTeaserQuery_VariablesAdapter : Adapter<VideoTeaserQuery> {
  /**
   * Always throws IllegalStateException, so it can't parse variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoTeaserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoTeaserQuery,
  ): Unit {
    // Keys are written in the order channelId, then contentId; the caller opens and closes the
    // enclosing object.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
