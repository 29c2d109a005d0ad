/*
 * Adapts AppWalletTicketTyp for JSON: fromJson maps the read string through safeValueOf, and
 * toJson writes the constant's rawValue back.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.AppWalletTicketTyp

object AppWalletTicketTyp_ResponseAdapter : Adapter<AppWalletTicketTyp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppWalletTicketTyp {
    // Because of the !!, a null returned by nextString throws a NullPointerException before any
    // lookup happens.
    return AppWalletTicketTyp.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppWalletTicketTyp
  ) {
    writer.value(value.rawValue)
  }
}
