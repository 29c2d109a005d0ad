/*
 * Writes the variables of ContentListQuery as JSON; reading variables back is refused with an
 * exception.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.ContentListQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * channelId and id are always written, as non-null strings.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The optional filter is only written when it was set
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps Optional.Present and nullable() lets the value itself be null, so
      // Present(null) writes filter as JSON null while Absent omits the key; each list entry may
      // also be null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
