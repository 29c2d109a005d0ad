/*
 * Writes the variables of a GalleryQuery as JSON fields for the request, in one direction only:
 * reading them back throws.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.GalleryQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GalleryQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<GalleryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalleryQuery {
    // Variables are only ever sent and never parsed, so any attempt to read them fails at once.
    throw IllegalStateException("Input type used in output position")
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalleryQuery) {
    // channelId and contentId are required strings and are always written.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

    // An absent limit leaves the key out altogether, unlike Optional.Present(null), which writes
    // an explicit JSON null.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
