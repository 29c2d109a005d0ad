/*
 * Writes the variables of the wallet query for Apollo: toJson emits channelId as a string and
 * ticketTypes as an array whose elements go through AppWalletTicketTyp_ResponseAdapter. Variables
 * are only ever serialized, so fromJson always throws.
 */
package de.dradatec.miasanmia.wallet.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import de.dradatec.miasanmia.type.adapter.AppWalletTicketTyp_ResponseAdapter
import de.dradatec.miasanmia.wallet.Wallet2023Query
import kotlin.IllegalStateException
import kotlin.Unit

public object Wallet2023Query_VariablesAdapter : Adapter<Wallet2023Query> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Wallet2023Query {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Wallet2023Query,
  ): Unit {
    // Only the fields are written; the enclosing JSON object is opened and closed by the caller.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("ticketTypes")
    AppWalletTicketTyp_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.ticketTypes)
  }
}
