/*
 * Reads and writes a GraphQL response object with two optional strings, headline and comment, and
 * two optional nested objects, playerJoin and playerLeave. Each nested object holds a __typename
 * plus the player fields handled by TPlayerImpl_ResponseAdapter. The outer adapter dispatches each
 * key by its index in RESPONSE_NAMES. The nested adapters read __typename, then rewind and let the
 * player adapter read the same object again, which relies on the outer adapter wrapping them with
 * obj(true).
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TMatchSubImpl_ResponseAdapter {
  object TMatchSub : Adapter<de.dradatec.miasanmia.article.fragment.TMatchSub> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchSub {
      var headline: String? = null
      var comment: String? = null
      var playerJoin: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin? = null
      var playerLeave: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave? = null

      while (true) {
        // selectName yields the index of the next key found in RESPONSE_NAMES, skipping others,
        // and a value outside 0..3 at the end of the object, which breaks the loop; a key seen
        // twice keeps its last value, and a missing key stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) handles the surrounding braces and buffers the object so PlayerJoin.fromJson
          // can rewind it; nullable() turns a JSON null into null without calling PlayerJoin.
          2 -> playerJoin = PlayerJoin.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> playerLeave = PlayerLeave.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.TMatchSub(
        headline = headline,
        comment = comment,
        playerJoin = playerJoin,
        playerLeave = playerLeave
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: de.dradatec.miasanmia.article.fragment.TMatchSub
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("playerJoin")
      // obj wraps the output in an object, so PlayerJoin.toJson only has to emit the fields inside
      // it.
      PlayerJoin.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.playerJoin)

      writer.name("playerLeave")
      PlayerLeave.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.playerLeave)
    }

    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "playerJoin", "playerLeave")
  }

  object PlayerJoin : Adapter<de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin {
      var __typename: String? = null
      // Only __typename is listed, so each call skips player keys, and the loop stops when no
      // further __typename remains, leaving the reader at the object's end.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The player fragment is read from the same object again
      reader.rewind()
      val tPlayer = TPlayerImpl_ResponseAdapter.TPlayer.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the object had no __typename key.
      return de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin(
        __typename = __typename!!,
        tPlayer = tPlayer
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The player fields go into the same object as __typename, keeping the JSON flat to match
      // how fromJson reads both from one object.
      TPlayerImpl_ResponseAdapter.TPlayer.toJson(writer, customScalarAdapters, value.tPlayer)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PlayerLeave : Adapter<de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave {
      var __typename: String? = null
      // Same steps as PlayerJoin: collect __typename, rewind, then read the player fields from the
      // same object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The player fragment is read from the same object again
      reader.rewind()
      val tPlayer = TPlayerImpl_ResponseAdapter.TPlayer.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave(
        __typename = __typename!!,
        tPlayer = tPlayer
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TPlayerImpl_ResponseAdapter.TPlayer.toJson(writer, customScalarAdapters, value.tPlayer)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
