/*
 * Keeps JSON values as raw text. Reading gathers the current JSON value into a UTF-8 string, and
 * writing emits that string back as JSON, so callers can handle the content unparsed.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.graphql.adapter.readAsUtf8String
import de.dradatec.miasanmia.graphql.adapter.writeJson

/**
 * Adapter that introspects the JSON data into a Json string
 */
class ApolloJsonAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        return reader.readAsUtf8String()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.writeJson(value)
    }
}
