/*
 * JsonTransformingSerializer that rewrites a string element into a JSON array before the list
 * serializer decodes it. Arrays and other elements pass through unchanged.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Aggregator fields may hold either a list of strings or one string with comma separated
 * entries; both decode to a list. A blank string gives an empty list.
 */
internal object StringOrListSerializer : JsonTransformingSerializer<List<String>>(ListSerializer(String.serializer())) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element is JsonPrimitive && element.isString) {
            // Entries are trimmed and empty ones dropped, so "a, b,,c " gives ["a","b","c"].
            return JsonArray(
                element.content.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { JsonPrimitive(it) }
            )
        }
        return element
    }
}
