/*
 * Writes the variables of VideoQuery to JSON so they can be sent with the request. Reading is not
 * supported: fromJson always throws. channelId and id are always written. token is written only
 * when it is Optional.Present, so an absent token leaves the key out entirely instead of sending
 * null.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks",
  "RemoveExplicitTypeArguments",
)

package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.VideoQuery

public object VideoQuery_VariablesAdapter : Adapter<VideoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // For example, a query built with Optional.Absent produces only the "channelId" and "id" keys.
    if (value.token is Optional.Present) {
      writer.name("token")
      // present() unwraps the Optional.Present value and writes the contained string with
      // StringAdapter.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
