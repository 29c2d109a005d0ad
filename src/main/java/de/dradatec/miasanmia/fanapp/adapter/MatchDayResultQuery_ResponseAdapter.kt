package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery

// Response adapters that read and write the MatchDayResultQuery types as JSON.
public object MatchDayResultQuery_ResponseAdapter {
  public object Data : Adapter<MatchDayResultQuery.Data> {
    /**
     * fromJson's branch numbers depend on the order of this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Data {
      var _matchPage: MatchDayResultQuery.MatchPage? = null

      // A key that appears twice is simply assigned again, so its last occurrence wins.
      while (true) {
        // Each branch number is the position of a name in RESPONSE_NAMES. Reordering that list
        // without renumbering the branches would put values into the wrong fields. Any other
        // result ends the loop.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _matchPage = Adapters.b(Adapters.d(MatchPage)).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // matchPage may stay null. If the key never appears, Data is still built with null rather
      // than failing.
      return MatchDayResultQuery.Data(_matchPage)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Data,
    ) {
      writer.G("matchPage")
      Adapters.b(Adapters.d(MatchPage)).toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  public object Away : Adapter<MatchDayResultQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Away {
      // These start as null so a field the loop never assigned is caught at construction.
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo1? = null
      var _ownTeam: Boolean? = null

      while (true) {
        // Branches 0 to 5 follow RESPONSE_NAMES order: teamId, name, nameMedium, nameShort, logo,
        // ownTeam.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _teamId = Adapters.a.fromJson(reader, customScalarAdapters)

          1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)

          2 -> _nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)

          3 -> _nameShort = Adapters.a.fromJson(reader, customScalarAdapters)

          4 -> _logo = Adapters.d(Logo1).fromJson(reader, customScalarAdapters)

          5 -> _ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Every field is required. If any local was never assigned, its `!!` throws
      // NullPointerException and no Away is returned.
      return MatchDayResultQuery.Away(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Away,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, each name just before its value.
      writer.G("teamId")
      Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.G("nameMedium")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.G("nameShort")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
      writer.G("logo")
      Adapters.d(Logo1).toJson(writer, customScalarAdapters, value.logo)
      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Same shape and rules as Away, except that logo uses Logo4 instead of Logo1. A change to one
   * usually belongs in both.
   */
  public object Away1 : Adapter<MatchDayResultQuery.Away1> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Away1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo4? = null
      var _ownTeam: Boolean? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _teamId = Adapters.a.fromJson(reader, customScalarAdapters)

          1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)

          2 -> _nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)

          3 -> _nameShort = Adapters.a.fromJson(reader, customScalarAdapters)

          4 -> _logo = Adapters.d(Logo4).fromJson(reader, customScalarAdapters)

          5 -> _ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // As in Away, any field never assigned makes its `!!` throw.
      return MatchDayResultQuery.Away1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Away1,
    ) {
      writer.G("teamId")
      Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.G("nameMedium")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.G("nameShort")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
      writer.G("logo")
      Adapters.d(Logo4).toJson(writer, customScalarAdapters, value.logo)
      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Key/value pair in which both parts are required.
   */
  public object CompetitionData : Adapter<MatchDayResultQuery.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.CompetitionData {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)

          1 -> _value = Adapters.a.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // An entry missing either key or value throws NullPointerException here.
      return MatchDayResultQuery.CompetitionData(
        key = _key!!,
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData,
    ) {
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same fields and rules as CompetitionData, producing the distinct type CompetitionData1.
   */
  public object CompetitionData1 : Adapter<MatchDayResultQuery.CompetitionData1> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.CompetitionData1 {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)

          1 -> _value = Adapters.a.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData1(
        key = _key!!,
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData1,
    ) {
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same fields and rules as CompetitionData, producing CompetitionData2.
   */
  public object CompetitionData2 : Adapter<MatchDayResultQuery.CompetitionData2> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.CompetitionData2 {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)

          1 -> _value = Adapters.a.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData2(
        key = _key!!,
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData2,
    ) {
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
