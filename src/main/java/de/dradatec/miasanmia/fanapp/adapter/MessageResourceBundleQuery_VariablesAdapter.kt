/*
 * Writes the name and locale variables of a MessageResourceBundleQuery into the request's
 * variables object; reading them is rejected.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MessageResourceBundleQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object MessageResourceBundleQuery_VariablesAdapter : Adapter<MessageResourceBundleQuery> {
  /**
   * Throws IllegalStateException on every call, because these variables only go out.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageResourceBundleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageResourceBundleQuery,
  ): Unit {
    // Entries go into an object the caller has already begun. name is written by StringAdapter,
    // while locale is written by AnyAdapter, so its JSON form depends on the runtime value it
    // holds rather than on one fixed scalar type.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
