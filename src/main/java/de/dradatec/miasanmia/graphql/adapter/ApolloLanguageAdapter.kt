package de.dradatec.miasanmia.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.enumFrom
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr

class ApolloLanguageAdapter : Adapter<Language> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language {
		val default = Language.German
		reader.beginObject()
		// Only the first field is inspected; an empty object or any other first name yields the
		// German default.
		val result = if (
			reader.hasNext() &&
			reader.nextName().equals(LOCALE, true)
		) {
			// A null or unparseable locale value also falls back to German; matching ignores case.
			parseWith(reader.nextString() ?: "", enumFrom<Language>(ignoreCase = true))
				.unwrapOr(default)
		} else null
		reader.endObject()
		return result ?: default
	}

	/**
	 * Writes {"locale": code}, the shape fromJson reads back.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language) {
		writer
			.beginObject()
			.name(LOCALE)
			.value(value.code)
			.endObject()
	}

	companion object {
		private const val LOCALE = "locale"
	}
}
