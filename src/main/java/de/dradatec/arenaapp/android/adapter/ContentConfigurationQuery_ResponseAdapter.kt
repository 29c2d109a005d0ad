/*
 * Converts the JSON response of ContentConfigurationQuery into its Kotlin model objects and writes
 * those objects back to JSON, with one adapter object for each nesting level. Reading starts at
 * Data, which passes the stadiumAppContentConfiguration value to StadiumAppContentConfiguration.
 * That adapter sends each of its five fields to MatchDay, FreeDay, Footer, Setting or Calendar.
 * MatchDay, FreeDay, Footer and Setting each read __typename, rewind the reader and give the same
 * object to a fragment adapter, so they rely on being wrapped in a buffered obj(true) adapter.
 * Writing follows the same nesting, and each adapter emits its field names in a fixed order inside
 * the object opened by its obj wrapper.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.fragment.HomeConfigurationImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.IconListEntryImpl_ResponseAdapter

/**
 * Holds only stateless adapter objects whose one property each is a constant list of names, so
 * every call reads or writes through the same instances.
 */
object ContentConfigurationQuery_ResponseAdapter {

  object Data : Adapter<ContentConfigurationQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branches below match those
     * positions, so reordering the names without renumbering the branches would store values in
     * the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "stadiumAppContentConfiguration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.Data {
      var _stadiumAppContentConfiguration: ContentConfigurationQuery.StadiumAppContentConfiguration? = null
      // Each pass handles one key, and the else branch leaves the loop when selectName returns no
      // listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper keeps a JSON null as null, so Data may carry no configuration. An
          // unbuffered obj() is enough because StadiumAppContentConfiguration never rewinds.
          0 -> _stadiumAppContentConfiguration =
              StadiumAppContentConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentConfigurationQuery.Data(
        stadiumAppContentConfiguration = _stadiumAppContentConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.Data
    ) {
      // Only the key is written here, because the enclosing obj adapter opens and closes the
      // surrounding JSON object.
      writer.name("stadiumAppContentConfiguration")
      StadiumAppContentConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppContentConfiguration)
    }
  }

  object StadiumAppContentConfiguration :
      Adapter<ContentConfigurationQuery.StadiumAppContentConfiguration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDay",
      "freeDay",
      "footer",
      "settings",
      "calendar"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.StadiumAppContentConfiguration {
      // All five fields start as null and are filled in whatever order their keys arrive, and a
      // key that appears twice keeps its last value.
      var _matchDay: ContentConfigurationQuery.MatchDay? = null
      var _freeDay: ContentConfigurationQuery.FreeDay? = null
      var _footer: List<ContentConfigurationQuery.Footer>? = null
      var _settings: List<ContentConfigurationQuery.Setting>? = null
      var _calendar: ContentConfigurationQuery.Calendar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before MatchDay reads it, which lets MatchDay
          // rewind. For example, the key footer gives index 2 and is read as an array of buffered
          // Footer objects.
          0 -> _matchDay = MatchDay.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _freeDay = FreeDay.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _footer = Footer.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _settings =
              Setting.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> _calendar =
              Calendar.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make all five fields required: if a key was absent, its variable is still
      // null and construction throws a NullPointerException instead of returning a partial object.
      return ContentConfigurationQuery.StadiumAppContentConfiguration(
        matchDay = _matchDay!!,
        freeDay = _freeDay!!,
        footer = _footer!!,
        settings = _settings!!,
        calendar = _calendar!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.StadiumAppContentConfiguration
    ) {
      // Keys are written in RESPONSE_NAMES order, with the same buffered or unbuffered wrappers
      // that reading uses for each field.
      writer.name("matchDay")
      MatchDay.obj(true).toJson(writer, customScalarAdapters, value.matchDay)
      writer.name("freeDay")
      FreeDay.obj(true).toJson(writer, customScalarAdapters, value.freeDay)
      writer.name("footer")
      Footer.obj(true).list().toJson(writer, customScalarAdapters, value.footer)
      writer.name("settings")
      Setting.obj(true).list().toJson(writer, customScalarAdapters, value.settings)
      writer.name("calendar")
      Calendar.obj().toJson(writer, customScalarAdapters, value.calendar)
    }
  }

  /**
   * Reads a matchDay object as its __typename plus the HomeConfiguration fragment, both taken from
   * the same JSON object.
   */
  object MatchDay : Adapter<ContentConfigurationQuery.MatchDay> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.MatchDay {
      var __typename: String? = null
      // This first pass keeps only __typename, and every other key is left for the fragment
      // adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is parsed from the start of the same object
      reader.rewind()
      val homeConfiguration = HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader, customScalarAdapters)
      // The null check runs only after the fragment parse, so a missing __typename throws a
      // NullPointerException once the fragment has already been read.
      __typename = __typename!!
      return ContentConfigurationQuery.MatchDay(
        __typename = __typename,
        homeConfiguration = homeConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.MatchDay
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, not under
      // a nested key, which matches how fromJson reads them back.
      HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters, value.homeConfiguration)
    }
  }

  /**
   * Uses the same two-pass scheme as MatchDay and feeds the rewound object to the
   * HomeConfiguration fragment.
   */
  object FreeDay : Adapter<ContentConfigurationQuery.FreeDay> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.FreeDay {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding depends on the buffered reader supplied by the FreeDay.obj(true) wrapper in
      // StadiumAppContentConfiguration.
      reader.rewind()
      val homeConfiguration = HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader, customScalarAdapters)
      __typename = __typename!!
      return ContentConfigurationQuery.FreeDay(
        __typename = __typename,
        homeConfiguration = homeConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.FreeDay
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters, value.homeConfiguration)
    }
  }

  /**
   * Reads one element of the footer array: __typename comes first, then the IconListEntry fragment
   * is read from the same object.
   */
  object Footer : Adapter<ContentConfigurationQuery.Footer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.Footer {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      __typename = __typename!!
      return ContentConfigurationQuery.Footer(
        __typename = __typename,
        iconListEntry = iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.Footer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  /**
   * Applies the same scheme as Footer to each element of the settings array, and both use the
   * IconListEntry fragment adapter.
   */
  object Setting : Adapter<ContentConfigurationQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.Setting {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      __typename = __typename!!
      return ContentConfigurationQuery.Setting(
        __typename = __typename,
        iconListEntry = iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.Setting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  object Calendar : Adapter<ContentConfigurationQuery.Calendar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "appointmentListId",
      "appointmentCompetitionKeys"
    )

    /**
     * Calendar has no fragment, so it reads in a single pass and is wrapped by a plain unbuffered
     * obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentConfigurationQuery.Calendar {
      var _appointmentListId: String? = null
      var _appointmentCompetitionKeys: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so appointmentListId stays null whether the
          // key holds null or is missing.
          0 -> _appointmentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read through StringAdapter as a non-null string. For example,
          // ["a","b"] becomes listOf("a","b").
          1 -> _appointmentCompetitionKeys =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only appointmentCompetitionKeys is required. For example, {"appointmentListId": null,
      // "appointmentCompetitionKeys": []} gives Calendar(null, emptyList()), while a response
      // without the keys key throws at the !! check.
      return ContentConfigurationQuery.Calendar(
        appointmentListId = _appointmentListId,
        appointmentCompetitionKeys = _appointmentCompetitionKeys!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentConfigurationQuery.Calendar
    ) {
      writer.name("appointmentListId")
      // A null id is written as an explicit JSON null, so both keys are always present in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentListId)
      writer.name("appointmentCompetitionKeys")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.appointmentCompetitionKeys)
    }
  }
}
