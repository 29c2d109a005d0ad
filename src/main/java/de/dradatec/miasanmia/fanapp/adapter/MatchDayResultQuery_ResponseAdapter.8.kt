package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery

/**
 * Each nested object reads and writes one response type by listing its field names, reading fields
 * into nullable locals and then building the value. The order of names in RESPONSE_NAMES sets the
 * order of the when branches in fromJson.
 */
object MatchDayResultQuery_ResponseAdapter {
  /**
   * Team and Team1 differ only in their logo adapters, Logo2 and Logo5. A field added to one
   * usually needs the same change in the other.
   */
  object Team : Adapter<MatchDayResultQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Team {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo2? = null
      var _ownTeam: Boolean? = null
      // The loop runs until the lookup gives a number outside the when branches. If a name
      // repeats, the later value overwrites the earlier one.
      while (true) {
        // Branch numbers must stay in step with the positions in RESPONSE_NAMES. Reordering the
        // list alone would put values into the wrong fields.
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> _teamId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> _logo = Adapters.d(Logo2, false).fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Team field is required, so a field that never arrived makes its `!!` throw
      // NullPointerException here rather than building a half-filled Team.
      return MatchDayResultQuery.Team(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so reading this output back fills
     * every required field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Team,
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
      Adapters.d(Logo2, false).toJson(writer, customScalarAdapters, value.logo)

      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Team1 : Adapter<MatchDayResultQuery.Team1> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Team1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo5? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> _teamId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> _logo = Adapters.d(Logo5, false).fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Team1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Team1,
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
      Adapters.d(Logo5, false).toJson(writer, customScalarAdapters, value.logo)

      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * target is the only field, and a missing target throws at `!!`.
   */
  object TicketLink : Adapter<MatchDayResultQuery.TicketLink> {
    val RESPONSE_NAMES: List<String> = listOf("target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.TicketLink {
      var _target: MatchDayResultQuery.Target? = null
      while (true) {
        when(reader.D1(RESPONSE_NAMES)) {
          // Target is the only adapter here called with true, while logos use false with another
          // wrapper. Keep each call's flag and wrapper in step with the matching toJson line.
          0 -> _target = Adapters.c(Target, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.TicketLink(
        target = _target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TicketLink,
    ) {
      writer.G("target")
      Adapters.c(Target, true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  object Target : Adapter<MatchDayResultQuery.Target> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is read in this first pass. The fragment fields are parsed afterwards by
     * rereading the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Target {
      var _onInternalLink: MatchDayResultQuery.OnInternalLink? = null
      var _onExternalLink: MatchDayResultQuery.OnExternalLink? = null
      var __typename: String? = null
      while (true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // Without a typename no fragment can be picked, so this throws IllegalStateException instead
      // of returning an empty Target.
      check(__typename0 != null) {
        "__typename was not found"
      }
      // The two checks are independent, so both fragments, one, or neither may be filled. A
      // typename that matches neither leaves both null.
      if (BooleanExpressions.a(BooleanExpressions.c("InternalLink"), customScalarAdapters.e().c(),
          __typename0, customScalarAdapters.e(), null)) {
        // The first pass has already moved through the object. Rewinding lets the fragment adapter
        // read from the start of the same object.
        reader.rewind()
        _onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.a(BooleanExpressions.c("ExternalLink"), customScalarAdapters.e().c(),
          __typename0, customScalarAdapters.e(), null)) {
        // Rewind again, because the InternalLink pass may also have moved through the object.
        reader.rewind()
        _onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }
      return MatchDayResultQuery.Target(
        __typename = __typename0,
        onInternalLink = _onInternalLink,
        onExternalLink = _onExternalLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Target,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // Null fragments are skipped, so the output holds only __typename plus the fields of the
      // fragments that were present.
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
    }
  }

  object TimeInfo : Adapter<MatchDayResultQuery.TimeInfo> {
    val RESPONSE_NAMES: List<String> = listOf("showClock", "descriptionLong",
        "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")

    /**
     * showClock and both main descriptions are required and throw at `!!` if absent. The two
     * additional descriptions may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TimeInfo {
      var _showClock: Boolean? = null
      var _descriptionLong: String? = null
      var _descriptionShort: String? = null
      var _additionalDescriptionLong: String? = null
      var _additionalDescriptionShort: String? = null
      while (true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> _showClock = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> _descriptionLong = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _descriptionShort = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> _additionalDescriptionLong = Adapters.i.fromJson(reader, customScalarAdapters)
          4 -> _additionalDescriptionShort = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The additional descriptions are passed through without `!!`, so a missing or null value
      // gives null instead of an error.
      return MatchDayResultQuery.TimeInfo(
        showClock = _showClock!!,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        additionalDescriptionLong = _additionalDescriptionLong,
        additionalDescriptionShort = _additionalDescriptionShort
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TimeInfo,
    ) {
      writer.G("showClock")
      Adapters.f.toJson(writer, customScalarAdapters, value.showClock)

      writer.G("descriptionLong")
      Adapters.a.toJson(writer, customScalarAdapters, value.descriptionLong)

      writer.G("descriptionShort")
      Adapters.a.toJson(writer, customScalarAdapters, value.descriptionShort)

      writer.G("additionalDescriptionLong")
      Adapters.i.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)

      writer.G("additionalDescriptionShort")
      Adapters.i.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
    }
  }

  /**
   * TimeInfo1 has the same fields as TimeInfo, and the two must change together.
   */
  object TimeInfo1 : Adapter<MatchDayResultQuery.TimeInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("showClock", "descriptionLong",
        "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TimeInfo1
        {
      var _showClock: Boolean? = null
      var _descriptionLong: String? = null
      var _descriptionShort: String? = null
      var _additionalDescriptionLong: String? = null
      var _additionalDescriptionShort: String? = null
      while (true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> _showClock = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> _descriptionLong = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _descriptionShort = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> _additionalDescriptionLong = Adapters.i.fromJson(reader, customScalarAdapters)
          4 -> _additionalDescriptionShort = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.TimeInfo1(
        showClock = _showClock!!,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        additionalDescriptionLong = _additionalDescriptionLong,
        additionalDescriptionShort = _additionalDescriptionShort
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TimeInfo1,
    ) {
      writer.G("showClock")
      Adapters.f.toJson(writer, customScalarAdapters, value.showClock)

      writer.G("descriptionLong")
      Adapters.a.toJson(writer, customScalarAdapters, value.descriptionLong)

      writer.G("descriptionShort")
      Adapters.a.toJson(writer, customScalarAdapters, value.descriptionShort)

      writer.G("additionalDescriptionLong")
      Adapters.i.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)

      writer.G("additionalDescriptionShort")
      Adapters.i.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
    }
  }
}
