/*
 * Maps a GraphQL value to a Kotlin String and back by delegating reading to readAsUtf8String and
 * writing to writeJson; the custom scalar adapters are never consulted.
 */
package de.dradatec.miasanmia.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class ApolloJsonAdapter : Adapter<String> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
		return reader.readAsUtf8String()
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
		writer.writeJson(value)
	}
}
