/*
 * Writes MessageBundleQuery's variables for an Apollo request: id as a JSON string and locale as
 * an untyped value. Reading variables back is not supported and throws.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.MessageBundleQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object MessageBundleQuery_VariablesAdapter : Adapter<MessageBundleQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageBundleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageBundleQuery,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("locale")
    // AnyAdapter writes the value by its runtime type, so locale is not forced to a string; a map,
    // list, number, boolean or string each keeps its own JSON form.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
