/*
 * Converts a line-up JSON object to and from LineUpFragment and its nested StartPlayer, Player,
 * Substitute and Coach models. The top adapter matches each key against RESPONSE_NAMES and passes
 * list elements and objects to the nested adapters, and StartPlayer in turn hands its player
 * object to Player. Player, Substitute and Coach each read __typename, rewind the reader and let
 * PlayerFragmentImpl_ResponseAdapter parse the same object again, so they are always reached
 * through a buffered obj(true) wrapper. Each toJson writes keys in a fixed order, and the typed
 * wrappers write the fragment's fields into the same object as __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LineUpFragmentImpl_ResponseAdapter {
  public object LineUpFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * use those indices, so reordering names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("formation", "startPlayers", "substitutes",
        "coach")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUpFragment {
      // Every field starts null, so after the loop a missing key can be told apart: optional
      // fields stay null, and required ones fail at the !! below.
      var formation: String? = null
      var startPlayers: List<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer>? = null
      var substitutes: List<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute>? = null
      var coach: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach? = null
      // Runs once per matched key; any result from selectName outside 0..3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StartPlayer never rewinds, so it is wrapped without buffering; its player field gets
          // its own buffered wrapper inside StartPlayer.
          1 -> startPlayers =
              StartPlayer.obj().list().fromJson(reader, customScalarAdapters)
          // Substitute rewinds the reader, so each element is wrapped with obj(true), which lets
          // that rewind replay just this element.
          2 -> substitutes =
              Substitute.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null coach; an absent coach key also leaves it
          // null.
          3 -> coach = Coach.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If startPlayers or substitutes is missing, !! throws instead of returning a partial
      // object. For example, {"formation":"4-4-2","coach":null} fails here, while an empty list is
      // accepted.
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment(
        formation = formation,
        startPlayers = startPlayers!!,
        substitutes = substitutes!!,
        coach = coach
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment,
    ) {
      // Keys are written in RESPONSE_NAMES order; opening and closing the object is left to the
      // caller.
      writer.name("formation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formation)
      writer.name("startPlayers")
      StartPlayer.obj().list().toJson(writer, customScalarAdapters, value.startPlayers)
      writer.name("substitutes")
      Substitute.obj(true).list().toJson(writer, customScalarAdapters, value.substitutes)
      writer.name("coach")
      Coach.obj(true).nullable().toJson(writer, customScalarAdapters, value.coach)
    }
  }

  public object StartPlayer : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("place", "x", "y", "player")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer {
      // place, x and y may stay null, either from a JSON null or from a missing key; only player
      // is required.
      var place: Int? = null
      var x: Int? = null
      var y: Int? = null
      var player: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Player rewinds, so its object is wrapped with obj(true); no nullable() is applied
          // here, unlike coach.
          3 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing player key leaves player null, and the !! throws.
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer(
        place = place,
        x = x,
        y = y,
        player = player!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer,
    ) {
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("x")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  public object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player> {
    /**
     * Only __typename is read directly; the fragment adapter reads every other key after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player {
      var __typename: String? = null
      // With one listed name, any other key ends the loop early; nothing is lost, because the
      // rewind below restarts from the object's first key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter gets the reader back at the start of this object, so it sees
      // __typename as well and picks out its own fields.
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
              customScalarAdapters)
      // If __typename never appeared before the loop ended, !! throws.
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into this same object right after __typename, with
      // no nested key. This matches the single object that fromJson rereads after its rewind.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  /**
   * Reads and writes exactly as Player does, with the same PlayerFragment contents, but produces a
   * Substitute.
   */
  public object Substitute : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
              customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  /**
   * Follows the same steps as Player. Whether the coach may be null is decided by the nullable()
   * wrapper in the top adapter, not here.
   */
  public object Coach : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
              customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }
}
