/*
 * Converts the SoccerTeamQuery JSON response to and from its Kotlin data classes, with one adapter
 * object per level of nesting. Reading starts at Data, goes through Soccerteam into a list of
 * TeamMemberCategory, and each category holds lists of Player and AssistanceTeam entries. Those
 * entries read __typename first. When it matches SoccerPlayer, they rewind the same object and
 * hand it to OnSoccerPlayer or OnSoccerPlayer1, which rewind again for
 * PlayerFragmentImpl_ResponseAdapter.PlayerFragment. Writing follows the same order, emitting each
 * field name and then the nested adapter's output.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.SoccerTeamQuery
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragmentImpl_ResponseAdapter

internal object SoccerTeamQuery_ResponseAdapter {

  object Data : Adapter<SoccerTeamQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "soccerteam",
    )

    /**
     * selectName returns the index of the next field found in RESPONSE_NAMES, so the loop ends
     * only when it returns something else at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.Data {
      var _soccerteam: SoccerTeamQuery.Soccerteam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // soccerteam is nullable, so a JSON null leaves Data.soccerteam null instead of failing.
          0 -> _soccerteam = Soccerteam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SoccerTeamQuery.Data(
        soccerteam = _soccerteam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.Data) {
      writer.name("soccerteam")
      // nullable() writes a JSON null when value.soccerteam is null.
      Soccerteam.obj().nullable().toJson(writer, customScalarAdapters, value.soccerteam)
    }
  }

  object Soccerteam : Adapter<SoccerTeamQuery.Soccerteam> {
    val RESPONSE_NAMES: List<String> = listOf(
      "teamMemberCategories",
    )

    /**
     * teamMemberCategories must be present: if the field never appears, the !! below throws a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.Soccerteam {
      var _teamMemberCategories: List<SoccerTeamQuery.TeamMemberCategory>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read as an object by TeamMemberCategory, and the list itself is
          // not nullable here.
          0 -> _teamMemberCategories = TeamMemberCategory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SoccerTeamQuery.Soccerteam(
        teamMemberCategories = _teamMemberCategories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.Soccerteam) {
      writer.name("teamMemberCategories")
      TeamMemberCategory.obj().list().toJson(writer, customScalarAdapters, value.teamMemberCategories)
    }
  }

  object TeamMemberCategory : Adapter<SoccerTeamQuery.TeamMemberCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "category",
      "players",
      "assistanceTeam",
    )

    /**
     * All three fields are required, so a category missing category, players or assistanceTeam
     * fails at the !! checks when it is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.TeamMemberCategory {
      var _category: String? = null
      var _players: List<SoccerTeamQuery.Player>? = null
      var _assistanceTeam: List<SoccerTeamQuery.AssistanceTeam>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each player object so that Player and OnSoccerPlayer can call rewind
          // and read it more than once. Without buffering, those rewind calls would have nothing
          // to return to.
          1 -> _players = Player.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _assistanceTeam = AssistanceTeam.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! here throw if any field was absent, because the loop leaves absent fields null.
      return SoccerTeamQuery.TeamMemberCategory(
        category = _category!!,
        players = _players!!,
        assistanceTeam = _assistanceTeam!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.TeamMemberCategory) {
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("players")
      Player.obj(true).list().toJson(writer, customScalarAdapters, value.players)

      writer.name("assistanceTeam")
      AssistanceTeam.obj(true).list().toJson(writer, customScalarAdapters, value.assistanceTeam)
    }
  }

  object Player : Adapter<SoccerTeamQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Only __typename is selected on the first pass. Any other fields are skipped here and picked
     * up after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.Player {
      var _onSoccerPlayer: SoccerTeamQuery.OnSoccerPlayer? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with an IllegalStateException, since the type check below needs
      // it.
      check(__typename != null) { "__typename was not found" }
      // possibleTypes evaluates to true only when __typename is SoccerPlayer. For any other type,
      // onSoccerPlayer stays null and just __typename is kept.
      if (possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object, so OnSoccerPlayer reads it again
        // from the first field.
        reader.rewind()
        _onSoccerPlayer = OnSoccerPlayer.fromJson(reader, customScalarAdapters)
      }
      return SoccerTeamQuery.Player(
        __typename = __typename,
        onSoccerPlayer = _onSoccerPlayer
    )
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The SoccerPlayer fields are written into the same JSON object only when the read found
      // that type.
      if (value.onSoccerPlayer != null) {
        OnSoccerPlayer.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
    }
  }

  object OnSoccerPlayer : Adapter<SoccerTeamQuery.OnSoccerPlayer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads __typename and then rewinds so the fragment adapter sees the whole object, including
     * the fields this adapter skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.OnSoccerPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment adapter receives the same reader and does the rest of the field parsing.
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return SoccerTeamQuery.OnSoccerPlayer(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.OnSoccerPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields after __typename, without opening a new object.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  object AssistanceTeam : Adapter<SoccerTeamQuery.AssistanceTeam> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Works like Player.fromJson but produces OnSoccerPlayer1 for assistance team entries, with
     * the same __typename requirement and SoccerPlayer check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.AssistanceTeam {
      var _onSoccerPlayer: SoccerTeamQuery.OnSoccerPlayer1? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      if (possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onSoccerPlayer = OnSoccerPlayer1.fromJson(reader, customScalarAdapters)
      }
      return SoccerTeamQuery.AssistanceTeam(
        __typename = __typename,
        onSoccerPlayer = _onSoccerPlayer
    )
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.AssistanceTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSoccerPlayer != null) {
        OnSoccerPlayer1.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
    }
  }

  object OnSoccerPlayer1 : Adapter<SoccerTeamQuery.OnSoccerPlayer1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Works like OnSoccerPlayer.fromJson: it reads __typename, then rewinds so PlayerFragment can
     * parse the full buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery.OnSoccerPlayer1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return SoccerTeamQuery.OnSoccerPlayer1(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoccerTeamQuery.OnSoccerPlayer1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }
}
