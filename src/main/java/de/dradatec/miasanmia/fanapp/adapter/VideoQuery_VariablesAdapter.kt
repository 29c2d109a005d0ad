/*
 * Serializes the variables of VideoQuery as name/value pairs inside an already open Json object:
 * channelId and id are always written, token only when it is Optional.Present. fromJson always
 * throws, because these variables only ever go out with a request.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.VideoQuery

/**
 * Writes the variables of VideoQuery as Json; reading them back is not supported.
 */
object VideoQuery_VariablesAdapter : Adapter<VideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoQuery) {
    // No beginObject or endObject is called here, so the caller must have opened the enclosing
    // object before calling toJson and must close it afterwards.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The token is only written when it was explicitly set
    val `$token` = value.token
    if (`$token` is Optional.Present) {
      writer.name("token")
      // StringAdapter.present() unwraps the Present value and writes its string. An absent token
      // therefore leaves the key out of the Json entirely rather than writing null.
      StringAdapter.present().toJson(writer, customScalarAdapters, `$token`)
    }
  }
}
