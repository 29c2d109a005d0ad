@file:OptIn(ApolloInternal::class)

package de.dradatec.miasanmia.graphql.adapter

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import okio.Buffer

/**
 * Reads the value at the reader's position (object, array or scalar) and returns it as JSON text.
 */
fun JsonReader.readAsUtf8String(): String = buildJsonString { writeAny(readAny()) }

/**
 * Writes [json], a JSON text, as the next value.
 */
fun JsonWriter.writeJson(json: String) = writeAny(Buffer().writeUtf8(json).jsonReader().readAny())
