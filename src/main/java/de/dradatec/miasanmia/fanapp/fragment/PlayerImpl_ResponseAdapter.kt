/*
 * Converts the Player fragment, with its nested head shot and position, between JSON and Kotlin.
 * Player.fromJson takes the six listed fields in any order and builds its result once selectName
 * reports that no listed name is left. The head shot goes through a buffered obj(true) adapter
 * because HeadShot.fromJson rewinds so the Img fragment adapter can read the same object; position
 * needs no rewind and uses plain obj(). Each toJson writes names and values into an object that
 * the caller opens.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.widgets.fragment.ImgImpl_ResponseAdapter

object PlayerImpl_ResponseAdapter {
  object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.Player> {
    /**
     * Each name's index here is its branch number in fromJson, so reordering this list means
     * reordering the when branches as well.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "playerId",
      "name",
      "shirtNumber",
      "headShot",
      "position",
      "teamId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.Player {
      // Every field starts as null, so a field missing from the JSON stays null; only name is
      // later forced to be non-null.
      var playerId: String? = null
      var name: String? = null
      var shirtNumber: String? = null
      var headShot: de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot? = null
      var position: de.dradatec.miasanmia.fanapp.fragment.Player.Position? = null
      var teamId: String? = null
      while (true) {
        // If a field appears twice, the later value wins; at -1 the else branch returns the
        // Player, and a name that is missing or null makes the !! throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return de.dradatec.miasanmia.fanapp.fragment.Player(
              playerId = playerId,
              name = name!!,
              shirtNumber = shirtNumber,
              headShot = headShot,
              position = position,
              teamId = teamId
            )
        }
      }
    }

    /**
     * This writes no beginObject or endObject of its own; nullable fields that are null are still
     * written, as JSON null, instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.Player
    ) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  /**
   * fromJson needs a reader placed inside a buffered object, as Player's obj(true) gives it,
   * because it rewinds after reading __typename.
   */
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      // The Img adapter reads its fields from the rewound object, so HeadShot holds no image
      // fields of its own apart from img.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fields go into the same object right after __typename, which is how fromJson reads
      // them back from a single object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Position has no spread fragment, so it is read in one pass with no rewind, and Player wraps it
   * in an unbuffered obj().
   */
  object Position : Adapter<de.dradatec.miasanmia.fanapp.fragment.Player.Position> {
    val RESPONSE_NAMES: List<String> = listOf(
      "positionKey",
      "positionName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.Player.Position {
      var positionKey: String? = null
      var positionName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both position fields are required: if either one is missing from the JSON object, the !!
      // throws and no partial Position is built.
      return de.dradatec.miasanmia.fanapp.fragment.Player.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    /**
     * Writes both keys in a fixed order; since both values are non-null, neither is ever written
     * as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.Player.Position
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }
}
