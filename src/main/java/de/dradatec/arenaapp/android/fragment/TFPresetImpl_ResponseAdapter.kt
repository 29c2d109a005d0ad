/*
 * Reads and writes the TFPreset fragment as JSON with Apollo adapters. fromJson collects url,
 * width and height in any order and builds a TFPreset, and toJson writes them back in a fixed
 * order. url goes through AnyAdapter, so it keeps whatever JSON value type the response held,
 * while width and height must be integers.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("ktlint:standard:property-naming")
object TFPresetImpl_ResponseAdapter {
    object TFPreset : Adapter<de.dradatec.arenaapp.android.fragment.TFPreset> {
        /**
         * Positions in this list are the case numbers used in fromJson's when.
         */
        val RESPONSE_NAMES =
            listOf(
                "url",
                "width",
                "height",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.arenaapp.android.fragment.TFPreset {
            var url: Any? = null
            var width: Int? = null
            var height: Int? = null

            // Example: {"height": 180, "url": "a", "width": 320} gives selectName results 2, 0 and
            // 1, then -1, which breaks the loop. Key order in the response does not matter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing key makes its !! throw a NullPointerException.
            return de.dradatec.arenaapp.android.fragment.TFPreset(
                url = url!!,
                width = width!!,
                height = height!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.arenaapp.android.fragment.TFPreset,
        ) {
            // The object itself is not opened here, so this writes only the three fields into an
            // object a caller has already begun.
            writer.name("url")
            AnyAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
        }
    }
}
