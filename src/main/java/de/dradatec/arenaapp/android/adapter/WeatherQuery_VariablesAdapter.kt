/*
 * Writes the single variable of WeatherQuery, date, through AnyAdapter into an object the caller
 * has opened. fromJson always throws because variables only go out.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.WeatherQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object WeatherQuery_VariablesAdapter : Adapter<WeatherQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WeatherQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeatherQuery,
  ): Unit {
    writer.name("date")
    // No typed date adapter is used: date is written as generic JSON, so its runtime type decides
    // the output.
    AnyAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
