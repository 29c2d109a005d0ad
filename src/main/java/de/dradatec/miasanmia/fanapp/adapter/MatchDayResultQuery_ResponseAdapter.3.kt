package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery

/**
 * This holds one adapter per nested type of MatchDayResultQuery. Each one converts that type to
 * and from JSON field by field.
 */
@StabilityInferred(parameters = 0)
public object MatchDayResultQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Home : Adapter<MatchDayResultQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo? = null
      var ownTeam: Boolean? = null
      while (true) {
        // Each index is a position in RESPONSE_NAMES, so the list and these branches must stay in
        // step. Any index outside 0..5 ends the loop, and a name seen twice keeps its later value.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
          // The nested object is parsed with the Logo adapter below. Any change to Logo's fields
          // changes what Home accepts.
          4 -> logo = Adapters.d(Logo, false).fromJson(reader, customScalarAdapters)
          5 -> ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If one never appeared, its `!!` throws NullPointerException and
      // no Home is built, even when the other fields were read.
      return MatchDayResultQuery.Home(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Home
    ) {
      // Fields are written in RESPONSE_NAMES order, with each name before its value. fromJson
      // reads them back into the matching branches.
      writer.G("teamId")
      Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.G("nameMedium")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.G("nameShort")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
      writer.G("logo")
      Adapters.d(Logo, false).toJson(writer, customScalarAdapters, value.logo)
      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Home1 : Adapter<MatchDayResultQuery.Home1> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home1 {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      // Apart from this line, Home1 matches Home field for field. Here logo is held as Logo3
      // rather than Logo.
      var logo: MatchDayResultQuery.Logo3? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
          // This uses Logo3, not Logo as in Home, so the two adapters are not interchangeable.
          4 -> logo = Adapters.d(Logo3, false).fromJson(reader, customScalarAdapters)
          5 -> ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule as Home applies: a missing field throws instead of yielding a partial Home1.
      return MatchDayResultQuery.Home1(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Home1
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
      Adapters.d(Logo3, false).toJson(writer, customScalarAdapters, value.logo)
      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Kickoff : Adapter<MatchDayResultQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff {
      // Both dates are held as Any and read through different adapters. Only startDate must be
      // present.
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> startDate = Adapters.g.fromJson(reader, customScalarAdapters)
          1 -> endDate = Adapters.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only startDate is required. endDate is passed on as read and stays null when the field is
      // absent.
      return MatchDayResultQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Kickoff
    ) {
      writer.G("startDate")
      Adapters.g.toJson(writer, customScalarAdapters, value.startDate)
      writer.G("endDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Kickoff1 : Adapter<MatchDayResultQuery.Kickoff1> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff1 {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> startDate = Adapters.g.fromJson(reader, customScalarAdapters)
          1 -> endDate = Adapters.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Kickoff, a missing startDate throws and a missing endDate is allowed.
      return MatchDayResultQuery.Kickoff1(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Kickoff1
    ) {
      writer.G("startDate")
      Adapters.g.toJson(writer, customScalarAdapters, value.startDate)
      writer.G("endDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Kickoff2 : Adapter<MatchDayResultQuery.Kickoff2> {
    /**
     * The names here are in the opposite order to Kickoff and Kickoff1, so index 0 is endDate. The
     * when branches and toJson follow this order and must change with the list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff2 {
      var endDate: Any? = null
      var startDate: Any? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> endDate = Adapters.m.fromJson(reader, customScalarAdapters)
          1 -> startDate = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep this correct despite the reversed field order. startDate is still the
      // only required one.
      return MatchDayResultQuery.Kickoff2(
        endDate = endDate,
        startDate = startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Kickoff2
    ) {
      writer.G("endDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.endDate)
      writer.G("startDate")
      Adapters.g.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Link : Adapter<MatchDayResultQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Link {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> title = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title may stay null. A Link without __typename throws NullPointerException here.
      return MatchDayResultQuery.Link(
        title = title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Link
    ) {
      writer.G("title")
      Adapters.i.toJson(writer, customScalarAdapters, value.title)
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Link1 : Adapter<MatchDayResultQuery.Link1> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Link1 {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> title = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Link, title is optional and __typename is required.
      return MatchDayResultQuery.Link1(
        title = title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Link1
    ) {
      writer.G("title")
      Adapters.i.toJson(writer, customScalarAdapters, value.title)
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Logo : Adapter<MatchDayResultQuery.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo {
      // url is held as Any, so its type is not checked here. Only its absence fails, at the `!!`
      // below.
      var url: Any? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Logo without url throws NullPointerException.
      return MatchDayResultQuery.Logo(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Logo
    ) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Logo1 : Adapter<MatchDayResultQuery.Logo1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo1 {
      var url: Any? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Logo, a missing url throws NullPointerException.
      return MatchDayResultQuery.Logo1(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Logo1
    ) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
    }
  }

}
