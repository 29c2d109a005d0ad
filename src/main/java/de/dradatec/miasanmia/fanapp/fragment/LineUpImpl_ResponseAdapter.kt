/*
 * Converts a line-up JSON object to and from the LineUp model, which holds startPlayers,
 * substitutes and an optional coach. The top adapter sends each key, by its index in
 * RESPONSE_NAMES, to list or nullable wrappers around the nested adapters. StartPlayer reads
 * __typename, rewinds and lets PlayerLineUpImpl_ResponseAdapter reparse the object, while
 * Substitute and Coach do the same with PlayerImpl_ResponseAdapter. Each of these rewinds relies
 * on the buffered obj(true) wrapper that the top adapter supplies. On writing, each nested adapter
 * puts __typename and then the fragment's fields into one flat object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LineUpImpl_ResponseAdapter {
  public object LineUp : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp> {
    /**
     * selectName returns 0 to 2 from this list to pick the when branches below; unlike
     * LineUpFragment, there is no formation entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startPlayers", "substitutes", "coach")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUp {
      var startPlayers: List<de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer>? = null
      var substitutes: List<de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute>? = null
      var coach: de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three nested adapters rewind, so every element and the coach go through obj(true),
          // which buffers the object so the nested adapter's rewind can replay it.
          0 -> startPlayers = StartPlayer.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> substitutes = Substitute.obj(true).list().fromJson(reader, customScalarAdapters)
          // A JSON null or a missing coach key gives a null coach.
          2 -> coach = Coach.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing startPlayers or substitutes key makes !! throw. For example,
      // {"startPlayers":[],"coach":null} fails on substitutes, while empty lists are accepted.
      return de.dradatec.miasanmia.fanapp.fragment.LineUp(
        startPlayers = startPlayers!!,
        substitutes = substitutes!!,
        coach = coach
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUp,
    ) {
      // Keys are written in RESPONSE_NAMES order; the surrounding braces come from the caller.
      writer.name("startPlayers")
      StartPlayer.obj(true).list().toJson(writer, customScalarAdapters, value.startPlayers)
      writer.name("substitutes")
      Substitute.obj(true).list().toJson(writer, customScalarAdapters, value.substitutes)
      writer.name("coach")
      Coach.obj(true).nullable().toJson(writer, customScalarAdapters, value.coach)
    }
  }

  public object StartPlayer : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer> {
    /**
     * Only __typename is matched here; the rest of the object is left to PlayerLineUp after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer {
      var __typename: String? = null
      // Any key other than __typename ends the loop; the rewind below restarts from the first key,
      // so no field is skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // PlayerLineUp reads the whole object from its first key, including __typename.
      val playerLineUp = PlayerLineUpImpl_ResponseAdapter.PlayerLineUp.fromJson(reader,
              customScalarAdapters)
      // If __typename was not seen before the loop ended, !! throws.
      return de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer(
        __typename = __typename!!,
        playerLineUp = playerLineUp
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PlayerLineUp writes its fields into this same object right after __typename, in the flat
      // shape that fromJson rereads.
      PlayerLineUpImpl_ResponseAdapter.PlayerLineUp.toJson(writer, customScalarAdapters,
          value.playerLineUp)
    }
  }

  /**
   * Follows the same read and write steps as StartPlayer, but parses the object with
   * PlayerImpl_ResponseAdapter.Player into the player property.
   */
  public object Substitute : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Rereads the buffered object from the start, so the Player adapter sees every key,
      // including __typename.
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute(
        __typename = __typename!!,
        player = player
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Mirrors Substitute step for step but produces a Coach. Nullability of the coach is handled by
   * the top adapter's nullable() wrapper.
   */
  public object Coach : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach(
        __typename = __typename!!,
        player = player
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }
}
