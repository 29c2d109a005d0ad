/*
 * Maps the single stadiumAppConfiguration field of the query response between JSON and
 * UsercentricsQuery.Data, using whichever adapter is registered in customScalarAdapters for the
 * JSON custom scalar.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "PrivatePropertyName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantSetter"
    )

package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.UsercentricsQuery
import de.dradatec.miasanmia.type.JSON

public object UsercentricsQuery_ResponseAdapter {
  public object Data : Adapter<UsercentricsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "stadiumAppConfiguration"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UsercentricsQuery.Data {
      var stadiumAppConfiguration: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered for JSON.type must return a String here or the cast throws
          // ClassCastException; a missing field makes the !! below throw NullPointerException.
          0 -> stadiumAppConfiguration =
              customScalarAdapters.responseAdapterFor<Any>(JSON.type).fromJson(reader, customScalarAdapters) as String

          else -> break@loop
        }
      }
      return UsercentricsQuery.Data(
        stadiumAppConfiguration = stadiumAppConfiguration!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsercentricsQuery.Data,
    ) {
      writer.name("stadiumAppConfiguration")
      // Writing uses the same registered adapter, so reading and writing mirror each other only if
      // that adapter handles a String value in both directions.
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).toJson(writer, customScalarAdapters, value.stadiumAppConfiguration)
    }
  }
}
