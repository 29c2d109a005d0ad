/*
 * Converts between JSON and the MOUserAllowedQuery result classes. Data reads its one field and
 * hands the nested object to StadiumAppMobileOrderUserAllowed, wrapped so that JSON null becomes a
 * null value. Each fromJson loops over names and dispatches on the index that selectName returns
 * into its RESPONSE_NAMES list. Each toJson writes the same keys in the same order.
 */
package de.dradatec.miasanmia.mobileorder.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery

object MOUserAllowedQuery_ResponseAdapter {
    object Data: Adapter<MOUserAllowedQuery.Data> {
        /**
         * The order here fixes the indices that the when branches below match on.
         */
        val RESPONSE_NAMES = listOf("stadiumAppMobileOrderUserAllowed")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MOUserAllowedQuery.Data {
          var stadiumAppMobileOrderUserAllowed:
            MOUserAllowedQuery.StadiumAppMobileOrderUserAllowed? = null
          // Fields may arrive in any order; any selectName result that is not a listed index ends
          // the loop.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable lets a JSON null here yield null instead of calling the nested adapter.
              0 -> stadiumAppMobileOrderUserAllowed = StadiumAppMobileOrderUserAllowed.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MOUserAllowedQuery.Data(
            stadiumAppMobileOrderUserAllowed = stadiumAppMobileOrderUserAllowed
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: MOUserAllowedQuery.Data
        ) {
          writer.name("stadiumAppMobileOrderUserAllowed")
          StadiumAppMobileOrderUserAllowed.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppMobileOrderUserAllowed)
        }
    }

    object StadiumAppMobileOrderUserAllowed: Adapter<MOUserAllowedQuery.StadiumAppMobileOrderUserAllowed> {
        val RESPONSE_NAMES = listOf("success", "message")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MOUserAllowedQuery.StadiumAppMobileOrderUserAllowed {
          // Kept nullable while reading so a missing key can be detected once the loop ends.
          var success: Boolean? = null
          var message: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // success!! throws a NullPointerException when the response had no success key. For
          // example, the input {"message":"x"} fails here, while {"success":false} gives success
          // false and message null.
          return MOUserAllowedQuery.StadiumAppMobileOrderUserAllowed(
              success = success!!,
              message = message
          )
        }

        /**
         * Writes message even when it is null, through NullableStringAdapter.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: MOUserAllowedQuery.StadiumAppMobileOrderUserAllowed
        ) {
          writer.name("success")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
          writer.name("message")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
