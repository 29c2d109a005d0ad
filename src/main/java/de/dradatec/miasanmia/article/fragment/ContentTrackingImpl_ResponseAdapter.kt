/*
 * Converts ContentTracking fragment data to and from JSON through Apollo's JsonReader and
 * JsonWriter. fromJson collects each named field into a nullable local until the reader yields no
 * listed name, then builds the result, which fails if any field was absent. toJson writes the same
 * eight names in list order. Neither method begins or ends an object, so both work inside an
 * object the caller has already opened.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentTrackingImpl_ResponseAdapter {
  object ContentTracking : Adapter<de.dradatec.miasanmia.article.fragment.ContentTracking> {
    /**
     * Order matters: the index selectName returns from this list picks the branch in fromJson, so
     * "pageId" maps to 2 and "platformVersion" to 7. Reordering the list without the when branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "country",
      "language",
      "pageId",
      "pageName",
      "pageType",
      "platformChannel",
      "platformEnvironment",
      "platformVersion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ContentTracking {
      // Each local stays null until its name is read; if a name comes twice, the later value
      // overwrites the earlier one.
      var country: String? = null
      var language: String? = null
      var pageId: String? = null
      var pageName: String? = null
      var pageType: String? = null
      var platformChannel: String? = null
      var platformEnvironment: String? = null
      var platformVersion: String? = null

      while(true) {
        // Any result outside 0..7 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> platformChannel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> platformEnvironment = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> platformVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException for a field the reader never supplied, so an object
      // lacking, say, pageName fails here instead of giving a partial result.
      return de.dradatec.miasanmia.article.fragment.ContentTracking(
        country = country!!,
        language = language!!,
        pageId = pageId!!,
        pageName = pageName!!,
        pageType = pageType!!,
        platformChannel = platformChannel!!,
        platformEnvironment = platformEnvironment!!,
        platformVersion = platformVersion!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ContentTracking
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("pageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageName)
      writer.name("pageType")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("platformChannel")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformChannel)
      writer.name("platformEnvironment")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformEnvironment)
      writer.name("platformVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformVersion)
    }
  }
}
