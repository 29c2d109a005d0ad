package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType
import de.dradatec.miasanmia.type.adapter.MemberType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RelatedMatchType_ResponseAdapter

// Adapters that read and write the internal link, match day, player, position and related match
// objects of the match-day query. Members used here but declared in other parts of this class:
//   object ForeignMatch : Adapter<MatchDayResultQuery.ForeignMatch>
//   object HeadShot : Adapter<MatchDayResultQuery.HeadShot>
//   object HeadShot1 : Adapter<MatchDayResultQuery.HeadShot1>
//   object Link : Adapter<MatchDayResultQuery.Link>
//   object Link1 : Adapter<MatchDayResultQuery.Link1>
//   object Match1 : Adapter<MatchDayResultQuery.Match1>
class MatchDayResultQuery_ResponseAdapter {

  /**
   * Reads and writes an object with only its "id" field, which is required.
   */
  object OnInternalLink : Adapter<MatchDayResultQuery.OnInternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnInternalLink {
      var id: String? = null
      // Unlike the other readers, this loop runs only while the result is 0. Any other result ends
      // it, so "id" is the only name it ever assigns.
      while (reader.D1(RESPONSE_NAMES) == 0) {
        id = Adapters.a.fromJson(reader, customScalarAdapters) as String
      }
      // If the loop never assigned "id", this throws NullPointerException instead of building an
      // object with a null id.
      return MatchDayResultQuery.OnInternalLink(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.OnInternalLink) {
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnMatchDay : Adapter<MatchDayResultQuery.OnMatchDay> {
    val RESPONSE_NAMES: List<String> = listOf("foreignMatches")

    /**
     * The cast to List<ForeignMatch> is unchecked because the element type is erased at runtime.
     * The cast itself does not check the list's elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnMatchDay {
      var foreignMatches: List<MatchDayResultQuery.ForeignMatch>? = null
      while (reader.D1(RESPONSE_NAMES) == 0) {
        foreignMatches = Adapters.a(Adapters.d(ForeignMatch, false, 1, null))
          .fromJson(reader, customScalarAdapters) as List<MatchDayResultQuery.ForeignMatch>
      }
      // A response without "foreignMatches" throws here. An empty list still passes.
      return MatchDayResultQuery.OnMatchDay(
        foreignMatches = foreignMatches!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.OnMatchDay) {
      writer.G("foreignMatches")
      Adapters.a(Adapters.d(ForeignMatch, false, 1, null)).toJson(writer, customScalarAdapters, value.foreignMatches)
    }
  }

  /**
   * Reads and writes a player. Only "name" and "memberType" are required. The seven other fields
   * may stay null.
   */
  object Player : Adapter<MatchDayResultQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Player {
      var playerId: String? = null
      var name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var headShot: MatchDayResultQuery.HeadShot? = null
      var position: MatchDayResultQuery.Position? = null
      var teamId: String? = null
      var memberType: MemberType? = null
      var link: MatchDayResultQuery.Link? = null
      // The loop ends only through the else branch. If a branch is taken more than once, the last
      // value read is kept.
      while (true) {
        // Branch numbers follow the order of RESPONSE_NAMES ("playerId" is 0, "link" is 8).
        // Reordering the list without renumbering the branches would store values in the wrong
        // fields.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> playerId = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          1 -> name = Adapters.a.fromJson(reader, customScalarAdapters) as String
          2 -> knownName = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          3 -> shirtNumber = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          4 -> headShot = Adapters.b(Adapters.d(HeadShot, false, 1, null)).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.HeadShot?
          5 -> position = Adapters.b(Adapters.d(Position, false, 1, null)).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Position?
          6 -> teamId = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          7 -> memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> link = Adapters.b(Adapters.d(Link, false, 1, null)).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Link?
          else -> break
        }
      }
      // Only name and memberType are forced with !!. A response missing either one throws
      // NullPointerException instead of returning a partial Player.
      return MatchDayResultQuery.Player(
        playerId = playerId,
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        headShot = headShot,
        position = position,
        teamId = teamId,
        memberType = memberType!!,
        link = link
      )
    }

    /**
     * Every field is written in RESPONSE_NAMES order, including the nullable ones, so the writer
     * never skips a name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Player) {
      writer.G("playerId")
      Adapters.i.toJson(writer, customScalarAdapters, value.playerId)
      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.G("knownName")
      Adapters.i.toJson(writer, customScalarAdapters, value.knownName)
      writer.G("shirtNumber")
      Adapters.i.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.G("headShot")
      Adapters.b(Adapters.d(HeadShot, false, 1, null)).toJson(writer, customScalarAdapters, value.headShot)
      writer.G("position")
      Adapters.b(Adapters.d(Position, false, 1, null)).toJson(writer, customScalarAdapters, value.position)
      writer.G("teamId")
      Adapters.i.toJson(writer, customScalarAdapters, value.teamId)
      writer.G("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.G("link")
      Adapters.b(Adapters.d(Link, false, 1, null)).toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * This has the same field names and the same required fields as Player. It differs in the nested
   * types it uses: HeadShot1, Position1 and Link1.
   */
  object Player1 : Adapter<MatchDayResultQuery.Player1> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Player1 {
      var playerId: String? = null
      var name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var headShot: MatchDayResultQuery.HeadShot1? = null
      var position: MatchDayResultQuery.Position1? = null
      var teamId: String? = null
      var memberType: MemberType? = null
      var link: MatchDayResultQuery.Link1? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> playerId = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          1 -> name = Adapters.a.fromJson(reader, customScalarAdapters) as String
          2 -> knownName = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          3 -> shirtNumber = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          4 -> headShot = Adapters.b(Adapters.d(HeadShot1, false, 1, null)).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.HeadShot1?
          5 -> position = Adapters.b(Adapters.d(Position1, false, 1, null)).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Position1?
          6 -> teamId = Adapters.i.fromJson(reader, customScalarAdapters) as String?
          7 -> memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> link = Adapters.b(Adapters.d(Link1, false, 1, null)).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Link1?
          else -> break
        }
      }
      return MatchDayResultQuery.Player1(
        playerId = playerId,
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        headShot = headShot,
        position = position,
        teamId = teamId,
        memberType = memberType!!,
        link = link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Player1) {
      writer.G("playerId")
      Adapters.i.toJson(writer, customScalarAdapters, value.playerId)
      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.G("knownName")
      Adapters.i.toJson(writer, customScalarAdapters, value.knownName)
      writer.G("shirtNumber")
      Adapters.i.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.G("headShot")
      Adapters.b(Adapters.d(HeadShot1, false, 1, null)).toJson(writer, customScalarAdapters, value.headShot)
      writer.G("position")
      Adapters.b(Adapters.d(Position1, false, 1, null)).toJson(writer, customScalarAdapters, value.position)
      writer.G("teamId")
      Adapters.i.toJson(writer, customScalarAdapters, value.teamId)
      writer.G("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.G("link")
      Adapters.b(Adapters.d(Link1, false, 1, null)).toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Both fields are required. A missing field or an explicit null throws during reading.
   */
  object Position : Adapter<MatchDayResultQuery.Position> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Position {
      var positionKey: String? = null
      var positionName: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          // The cast throws on a null value, so only a string can be stored here.
          0 -> positionKey = Adapters.a.fromJson(reader, customScalarAdapters) as String
          1 -> positionName = Adapters.a.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      return MatchDayResultQuery.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Position) {
      writer.G("positionKey")
      Adapters.a.toJson(writer, customScalarAdapters, value.positionKey)
      writer.G("positionName")
      Adapters.a.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * This matches Position field for field but produces the separate type Position1. The two
   * adapters cannot be swapped.
   */
  object Position1 : Adapter<MatchDayResultQuery.Position1> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Position1 {
      var positionKey: String? = null
      var positionName: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> positionKey = Adapters.a.fromJson(reader, customScalarAdapters) as String
          1 -> positionName = Adapters.a.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      return MatchDayResultQuery.Position1(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Position1) {
      writer.G("positionKey")
      Adapters.a.toJson(writer, customScalarAdapters, value.positionKey)
      writer.G("positionName")
      Adapters.a.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Both "relatedMatchType" and "match" are required. The enum value is read by
   * RelatedMatchType_ResponseAdapter.
   */
  object RelatedMatch : Adapter<MatchDayResultQuery.RelatedMatch> {
    val RESPONSE_NAMES: List<String> = listOf("relatedMatchType", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.RelatedMatch {
      var relatedMatchType: RelatedMatchType? = null
      var match: MatchDayResultQuery.Match1? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> relatedMatchType = RelatedMatchType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Unlike "headShot" or "link" in Player, "match" is not wrapped in Adapters.b. It is
          // cast to the non-null Match1.
          1 -> match = Adapters.d(Match1, false, 1, null).fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Match1
          else -> break
        }
      }
      // If either field is absent, this throws NullPointerException.
      return MatchDayResultQuery.RelatedMatch(
        relatedMatchType = relatedMatchType!!,
        match = match!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.RelatedMatch) {
      writer.G("relatedMatchType")
      RelatedMatchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.relatedMatchType)
      writer.G("match")
      Adapters.d(Match1, false, 1, null).toJson(writer, customScalarAdapters, value.match)
    }
  }
}
