/*
 * Serializes an AudioGuideQuery's variables as three JSON string fields, channelId, lang and
 * guideId, each through StringAdapter; reading them back is not supported.
 */
package de.dradatec.miasanmia.audioguide.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object AudioGuideQuery_VariablesAdapter : Adapter<AudioGuideQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudioGuideQuery {
    // Always throws: this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioGuideQuery,
  ): Unit {
    // Each name() is immediately followed by its value, so the writer pairs them; the object
    // enclosing the fields is not opened or closed here.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("lang")
    StringAdapter.toJson(writer, customScalarAdapters, value.lang)
    writer.name("guideId")
    StringAdapter.toJson(writer, customScalarAdapters, value.guideId)
  }
}
