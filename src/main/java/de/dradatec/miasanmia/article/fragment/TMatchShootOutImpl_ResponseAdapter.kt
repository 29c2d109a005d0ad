/*
 * Converts the shoot-out fragment between JSON and its data classes. The outer adapter reads or
 * writes eight nullable fields and hands the nested asset and scorer objects to the Asset and
 * Scorer adapters. Those two adapters read only __typename, rewind the reader and let the shared
 * asset and player fragment adapters parse the same object again. They therefore depend on the
 * buffered, rewindable reader that obj(true) supplies, while nullable() maps a JSON null to a null
 * property.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TMatchShootOutImpl_ResponseAdapter {
  object TMatchShootOut: Adapter<de.dradatec.miasanmia.article.fragment.TMatchShootOut> {
    /**
     * selectName returns a position in this list, and the when branches 0 to 7 in fromJson map
     * those positions to fields, so any reordering or insertion here must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "asset", "awayTeamEmblem",
        "homeTeamEmblem", "goalStatusAwayTeam", "goalStatusHomeTeam", "scorer")

    /**
     * Fields missing from the JSON keep their null start values. The loop ends only when
     * selectName gives a value outside 0..7, and the else branch then builds the result from
     * whatever was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchShootOut {
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset? = null
      var awayTeamEmblem: Any? = null
      var homeTeamEmblem: Any? = null
      var goalStatusAwayTeam: Int? = null
      var goalStatusHomeTeam: Int? = null
      var scorer: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Asset.fromJson can rewind it, and
          // nullable() turns a JSON null into a null asset instead of failing.
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> scorer = Scorer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return de.dradatec.miasanmia.article.fragment.TMatchShootOut(headline, comment, asset, awayTeamEmblem, homeTeamEmblem,
              goalStatusAwayTeam, goalStatusHomeTeam, scorer)
        }
      }
    }

    /**
     * Only names and values are written here; the enclosing object adapter opens and closes the
     * braces. Every field is written, so a null property appears as an explicit JSON null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TMatchShootOut) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.comment)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.asset)
      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.awayTeamEmblem)
      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.homeTeamEmblem)
      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.goalStatusAwayTeam)
      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.goalStatusHomeTeam)
      writer.name("scorer")
      Scorer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.scorer)
    }
  }

  /**
   * Reads the scorer object twice: once for __typename, and once more through the player fragment
   * adapter after a rewind.
   */
  object Scorer: Adapter<de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the object, so the reader is rewound to let the player
      // adapter see it from the start. This only works on the buffered reader that obj(true)
      // provides.
      reader.rewind()
      val tPlayer = TPlayerImpl_ResponseAdapter.TPlayer.fromJson(reader, customScalarAdapters)
      // The !! makes __typename mandatory: a scorer object without it throws a
      // NullPointerException here, even though the local variable is nullable.
      return de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer(
        __typename = __typename!!,
        tPlayer = tPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer,
    ) {
      // __typename and then the player fragment's fields go into the same JSON object, matching
      // the single object that fromJson parses twice.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TPlayerImpl_ResponseAdapter.TPlayer.toJson(writer, customScalarAdapters, value.tPlayer)
    }
  }

  /**
   * Follows the same read, rewind and delegate pattern as Scorer, but hands the object to the
   * asset fragment adapter, and a missing __typename also throws.
   */
  object Asset: Adapter<de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }
  }
}
