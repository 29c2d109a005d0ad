/*
 * Converts the JSON response of the content-configuration query into the typed query model and
 * back, one adapter object per level of the response. Reading starts at Data and descends through
 * StadiumAppContentConfiguration into MatchDay, FreeDay, Footer, Setting and Calendar. Each of
 * those returns a model object built from its fields. Four of the nested adapters (MatchDay,
 * FreeDay, Footer, Setting) read `__typename` and then rewind, so a fragment adapter can read the
 * same object again. That is why their callers wrap them in `obj(true)`, which buffers the object
 * so it can be re-read. Writing follows the same tree, emitting each field name followed by its
 * value.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.ContentConfigurationQuery
import de.dradatec.miasanmia.article.fragment.HomeConfigurationImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.IconListEntryImpl_ResponseAdapter

object ContentConfigurationQuery_ResponseAdapter {

  object Data : Adapter<ContentConfigurationQuery.Data> {
    /**
     * The position of each name here is the index that `selectName` returns and that the `when`
     * branch below matches on.
     */
    val RESPONSE_NAMES = listOf("stadiumAppContentConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Data {
      var _stadiumAppContentConfiguration: ContentConfigurationQuery.StadiumAppContentConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field is nullable at this level: if the key is absent or holds JSON null, the
          // result is null rather than an error.
          0 -> _stadiumAppContentConfiguration = StadiumAppContentConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentConfigurationQuery.Data(
        stadiumAppContentConfiguration = _stadiumAppContentConfiguration
      )
    }

    /**
     * The field name is always written, with JSON null when the configuration is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.Data) {
      writer.name("stadiumAppContentConfiguration")
      StadiumAppContentConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppContentConfiguration)
    }
  }

  object StadiumAppContentConfiguration : Adapter<ContentConfigurationQuery.StadiumAppContentConfiguration> {
    /**
     * Indices 0 to 4 map in order, so for example a `footer` key yields 2 and is read as a list of
     * Footer objects.
     */
    val RESPONSE_NAMES = listOf("matchDay", "freeDay", "footer", "settings", "calendar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.StadiumAppContentConfiguration {
      var _matchDay: ContentConfigurationQuery.MatchDay? = null
      var _freeDay: ContentConfigurationQuery.FreeDay? = null
      var _footer: List<ContentConfigurationQuery.Footer>? = null
      var _settings: List<ContentConfigurationQuery.Setting>? = null
      var _calendar: ContentConfigurationQuery.Calendar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the object because MatchDay rewinds the reader to let its fragment
          // adapter re-read it.
          0 -> _matchDay = MatchDay.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _freeDay = FreeDay.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own, so the rewind inside Footer affects only
          // that element.
          2 -> _footer = Footer.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _settings = Setting.obj(true).list().fromJson(reader, customScalarAdapters)
          // Calendar never rewinds, so plain `obj()` streams it without buffering.
          4 -> _calendar = Calendar.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so if any key is missing from the JSON, its `!!` throws a
      // NullPointerException and parsing fails.
      return ContentConfigurationQuery.StadiumAppContentConfiguration(
        matchDay = _matchDay!!,
        freeDay = _freeDay!!,
        footer = _footer!!,
        settings = _settings!!,
        calendar = _calendar!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.StadiumAppContentConfiguration) {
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

  object MatchDay : Adapter<ContentConfigurationQuery.MatchDay> {
    /**
     * Only `__typename` is read directly; all other fields of this object come from the
     * HomeConfiguration fragment adapter.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.MatchDay {
      var _typename: String? = null
      // The loop assigns `_typename` each time `selectName` reports index 0 and stops when it
      // reports anything else.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind, this adapter reads the full object from its start.
      val _homeConfiguration = HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader, customScalarAdapters)
      // `_typename!!` throws if the object carried no `__typename`.
      return ContentConfigurationQuery.MatchDay(
        __typename = _typename!!,
        homeConfiguration = _homeConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.MatchDay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No `writer.name` precedes this call, so the fragment's fields are written into the same
      // object, next to `__typename`.
      HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters, value.homeConfiguration)
    }
  }

  object FreeDay : Adapter<ContentConfigurationQuery.FreeDay> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.FreeDay {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // This rewind needs the buffering that `obj(true)` supplies for FreeDay in
      // StadiumAppContentConfiguration.
      reader.rewind()
      // FreeDay uses the same HomeConfiguration fragment as MatchDay, so the two differ only in
      // the model type they produce.
      val _homeConfiguration = HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.FreeDay(
        __typename = _typename!!,
        homeConfiguration = _homeConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.FreeDay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters, value.homeConfiguration)
    }
  }

  object Footer : Adapter<ContentConfigurationQuery.Footer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Footer {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // Footer entries are filled by the IconListEntry fragment rather than HomeConfiguration.
      val _iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.Footer(
        __typename = _typename!!,
        iconListEntry = _iconListEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.Footer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The IconListEntry fields are merged into the same JSON object as `__typename`.
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  object Setting : Adapter<ContentConfigurationQuery.Setting> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Setting {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // Setting is read the same way as Footer, one buffered list element at a time.
      val _iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.Setting(
        __typename = _typename!!,
        iconListEntry = _iconListEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.Setting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  object Calendar : Adapter<ContentConfigurationQuery.Calendar> {
    /**
     * Calendar has no fragment and no `__typename`, so it reads its two fields directly and never
     * rewinds.
     */
    val RESPONSE_NAMES = listOf("appointmentListId", "appointmentCompetitionKeys")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Calendar {
      var _appointmentListId: String? = null
      var _appointmentCompetitionKeys: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `appointmentListId` may be absent or null, and it stays null in the model.
          0 -> _appointmentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list is required, and its elements go through the non-null StringAdapter.
          1 -> _appointmentCompetitionKeys = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only `appointmentCompetitionKeys` is enforced; a missing list throws here.
      return ContentConfigurationQuery.Calendar(
        appointmentListId = _appointmentListId,
        appointmentCompetitionKeys = _appointmentCompetitionKeys!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentConfigurationQuery.Calendar) {
      writer.name("appointmentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentListId)

      writer.name("appointmentCompetitionKeys")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.appointmentCompetitionKeys)
    }
  }
}
