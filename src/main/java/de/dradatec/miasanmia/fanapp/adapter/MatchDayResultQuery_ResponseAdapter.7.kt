package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

// Adapters for the score, selected-data and sub-page response objects of the match day result query.
class MatchDayResultQuery_ResponseAdapter {

  /**
   * Reads and writes only the members of an already open object; this code never begins or ends
   * one, so the caller must.
   */
  object Score : Adapter<MatchDayResultQuery.Score> {
    /**
     * Positions in this list are the indices that selectName returns, so reordering it without
     * changing the branches below would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away",
      "pastPeriod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Score {
      var home: String? = null
      var away: String? = null
      var pastPeriod: String? = null
      // Reads until selectName gives an index outside 0..2; a repeated name overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> away = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> pastPeriod = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // home and away must have been read as non-null, or the !! throws a NullPointerException
      // here; pastPeriod may stay null.
      return MatchDayResultQuery.Score(
        home = home!!,
        away = away!!,
        pastPeriod = pastPeriod
      )
    }

    /**
     * All three names are written in this fixed order, even when pastPeriod is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Score) {
      writer.name("home")
      Adapters.a.toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      Adapters.a.toJson(writer, customScalarAdapters, value.away)

      writer.name("pastPeriod")
      Adapters.i.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * Same fields and rules as Score, but produces the separate Score1 type.
   */
  object Score1 : Adapter<MatchDayResultQuery.Score1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away",
      "pastPeriod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Score1 {
      var home: String? = null
      var away: String? = null
      var pastPeriod: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> away = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> pastPeriod = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null home or away throws here, after the whole object has been read.
      return MatchDayResultQuery.Score1(
        home = home!!,
        away = away!!,
        pastPeriod = pastPeriod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Score1) {
      writer.name("home")
      Adapters.a.toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      Adapters.a.toJson(writer, customScalarAdapters, value.away)

      writer.name("pastPeriod")
      Adapters.i.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * Here "away" is index 0 and "home" index 1, the reverse of Score and Score1, so the branches
   * below are swapped to match.
   */
  object Score2 : Adapter<MatchDayResultQuery.Score2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "away",
      "home",
      "pastPeriod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Score2 {
      var away: String? = null
      var home: String? = null
      var pastPeriod: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> away = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> home = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> pastPeriod = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Score, home and away are required and pastPeriod may be null.
      return MatchDayResultQuery.Score2(
        away = away!!,
        home = home!!,
        pastPeriod = pastPeriod
      )
    }

    /**
     * Writes away before home, following this adapter's own name order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Score2) {
      writer.name("away")
      Adapters.a.toJson(writer, customScalarAdapters, value.away)

      writer.name("home")
      Adapters.a.toJson(writer, customScalarAdapters, value.home)

      writer.name("pastPeriod")
      Adapters.i.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * Both fields are optional: an absent name leaves the value null and nothing here throws.
   */
  object SelectedData : Adapter<MatchDayResultQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDayData",
      "competitionData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData {
      var matchDayData: MatchDayResultQuery.MatchDayData? = null
      var competitionData: MatchDayResultQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object's adapter is taken from this class, so field names inside it are
          // handled there.
          0 -> matchDayData = Adapters.b(Adapters.d(MatchDayData, false)).fromJson(reader, customScalarAdapters)
          1 -> competitionData = Adapters.b(Adapters.d(CompetitionData, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.SelectedData(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    /**
     * Both names are always written, even when their value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SelectedData) {
      writer.name("matchDayData")
      Adapters.b(Adapters.d(MatchDayData, false)).toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("competitionData")
      Adapters.b(Adapters.d(CompetitionData, false)).toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Same shape as SelectedData, built on the MatchDayData1 and CompetitionData1 adapters.
   */
  object SelectedData1 : Adapter<MatchDayResultQuery.SelectedData1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDayData",
      "competitionData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData1 {
      var matchDayData: MatchDayResultQuery.MatchDayData1? = null
      var competitionData: MatchDayResultQuery.CompetitionData1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchDayData = Adapters.b(Adapters.d(MatchDayData1, false)).fromJson(reader, customScalarAdapters)
          1 -> competitionData = Adapters.b(Adapters.d(CompetitionData1, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.SelectedData1(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SelectedData1) {
      writer.name("matchDayData")
      Adapters.b(Adapters.d(MatchDayData1, false)).toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("competitionData")
      Adapters.b(Adapters.d(CompetitionData1, false)).toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Same shape as SelectedData, built on the MatchDayData2 and CompetitionData2 adapters.
   */
  object SelectedData2 : Adapter<MatchDayResultQuery.SelectedData2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDayData",
      "competitionData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData2 {
      var matchDayData: MatchDayResultQuery.MatchDayData2? = null
      var competitionData: MatchDayResultQuery.CompetitionData2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchDayData = Adapters.b(Adapters.d(MatchDayData2, false)).fromJson(reader, customScalarAdapters)
          1 -> competitionData = Adapters.b(Adapters.d(CompetitionData2, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.SelectedData2(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SelectedData2) {
      writer.name("matchDayData")
      Adapters.b(Adapters.d(MatchDayData2, false)).toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("competitionData")
      Adapters.b(Adapters.d(CompetitionData2, false)).toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * The index of each name here must match the branch in fromJson that reads it.
   */
  object SubPage : Adapter<MatchDayResultQuery.SubPage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path",
      "pageTitle",
      "matchSubPageType",
      "matchSubPageData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SubPage {
      var id: String? = null
      var path: String? = null
      var pageTitle: String? = null
      var matchSubPageType: MatchSubPageType? = null
      var matchSubPageData: MatchDayResultQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> path = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          // The enum value is read by the adapter for MatchSubPageType rather than as a plain
          // string.
          3 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> matchSubPageData = Adapters.b(Adapters.c(MatchSubPageData, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, path, pageTitle and matchSubPageType are required and throw a NullPointerException
      // when absent or null; only matchSubPageData may be null.
      return MatchDayResultQuery.SubPage(
        id = id!!,
        path = path!!,
        pageTitle = pageTitle!!,
        matchSubPageType = matchSubPageType!!,
        matchSubPageData = matchSubPageData
      )
    }

    /**
     * Writes all five names in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SubPage) {
      writer.name("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      Adapters.a.toJson(writer, customScalarAdapters, value.path)

      writer.name("pageTitle")
      Adapters.a.toJson(writer, customScalarAdapters, value.pageTitle)

      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.name("matchSubPageData")
      Adapters.b(Adapters.c(MatchSubPageData, true)).toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }
}
