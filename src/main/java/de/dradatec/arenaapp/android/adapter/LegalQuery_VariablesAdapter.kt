/*
 * Writes the variables of LegalQuery as string fields under the keys channeldId and id, into an
 * object the caller has opened.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.LegalQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object LegalQuery_VariablesAdapter : Adapter<LegalQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LegalQuery {
    // Only the write direction is supported, so reading variables back always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LegalQuery,
  ): Unit {
    writer.name("channeldId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channeldId)
    // Fields come out in call order: channeldId first, then id.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
