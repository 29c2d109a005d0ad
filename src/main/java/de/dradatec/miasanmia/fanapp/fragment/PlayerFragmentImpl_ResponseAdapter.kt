/*
 * Converts PlayerFragment values to and from Apollo JSON streams. The top adapter reads fields by
 * name, in any order, into local variables and then builds the data class, handing nested objects
 * to the Position, Link and HeadShot adapters. Link and HeadShot read only __typename themselves.
 * They then rewind the reader to the start of the same object and pass it to the matching fragment
 * adapter, so both read the same fields. Writing emits every field in a fixed order, with nulls
 * written through nullable adapters.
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

object PlayerFragmentImpl_ResponseAdapter {
  object PlayerFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment> {
    /**
     * The index in this list is what selectName returns, so the order must match the numbered
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "knownName",
        "shirtNumber",
        "playerId",
        "teamId",
        "position",
        "link",
        "headShot"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment {
      // Every local starts as null, and fields absent from the response stay null; only name is
      // checked when the result is built.
      var name: String? = null


      var knownName: String? = null





      var shirtNumber: String? = null



      var playerId: String? = null


      var teamId: String? = null


      var position: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position? = null


      var link: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link? = null






      var headShot: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot? = null






      // Fields may arrive in any order; any selectName result outside 0 to 7 leaves the loop and
      // ends reading this object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Position never rewinds, so a plain obj() wrapper is enough; nullable() turns a JSON
          // null into a null position instead of an object.
          5 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Link.fromJson needs because it rewinds the
          // reader after reading __typename.
          6 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment(
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        playerId = playerId,
        teamId = teamId,
        position = position,
        link = link,
        headShot = headShot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment,
    ) {
      // Writes every key even when its value is null, because the nullable adapters emit a JSON
      // null for a null value.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
    }
  }

  /**
   * Both position fields are required, so a missing one throws at the !! checks in fromJson.
   */
  object Position : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf(
        "positionKey",
        "positionName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position {
      var positionKey: String? = null


      var positionName: String? = null


      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position,
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link {
      var __typename: String? = null


      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this object so the fragment adapter reads all of its fields,
      // __typename included, from the beginning; this depends on the buffered reader set up by
      // obj(true).
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no type name.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link(__typename!!, linkFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object after __typename; the obj()
      // wrapper around this adapter supplies the enclosing braces.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }

  /**
   * Follows the same steps as Link, but hands the shared fields to the player-images fragment
   * adapter.
   */
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot {
      var __typename: String? = null


      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Link, the images fragment reads this object again from its start, which relies on
      // obj(true) buffering in the parent adapter.
      reader.rewind()
      val playerImagesFragment =
          PlayerImagesFragmentImpl_ResponseAdapter.PlayerImagesFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot(__typename!!, playerImagesFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PlayerImagesFragmentImpl_ResponseAdapter.PlayerImagesFragment.toJson(writer, customScalarAdapters, value.playerImagesFragment)
    }
  }
}
