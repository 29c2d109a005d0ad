/*
 * Converts the line-up fragment between JSON and its data classes in both directions. The outer
 * adapter reads the player, place, x and y fields by name, and hands the player object to the
 * inner adapter wrapped as a buffered object. The inner adapter first picks out __typename, then
 * rewinds and lets the player fragment adapter read the same object, so one JSON object fills both
 * views. Writing mirrors this: the player fragment's fields go flat into the object after
 * __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerLineUpImpl_ResponseAdapter {
  object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player> { // ktlint-disable indent
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The player fragment adapter must read the object from its start, not from where the loop
      // stopped; this rewind works because the outer adapter wraps this one with obj(true).
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      // A response without __typename leaves the variable null, so the !! throws here.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No extra field name is written, so the player fragment's fields land in the same JSON
      // object as __typename.
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  object PlayerLineUp : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp> { // ktlint-disable indent
    val RESPONSE_NAMES: List<String> =
        listOf("player", "place", "x", "y")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp {
      // Fields absent from the JSON keep these nulls; only player is required, by the !! below.
      var player: de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player? = null
      var place: Int? = null
      var x: Int? = null
      var y: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the nested object, which the inner adapter's rewind relies on.
          0 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          1 -> place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"player": {...}, "place": 3, "x": null, "y": 5} yields place 3, x null and y 5,
      // while a missing player throws.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp(
        player = player!!,
        place = place,
        x = x,
        y = y
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp
    ) {
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("x")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }
}
