/*
 * Converts the TMatchGoal fragment between JSON and Kotlin objects. On read, the outer adapter
 * collects fields by name in whatever order they arrive and hands each one to a scalar, enum or
 * nested adapter, then builds the data class. The nested Asset adapter reads __typename first,
 * then rewinds the reader and parses the same JSON object again once for each fragment that
 * applies. On write, all ten names are emitted in a fixed order, and nulls go through the nullable
 * adapters.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.GoalType
import de.dradatec.miasanmia.article.type.adapter.GoalType_ResponseAdapter

object TMatchGoalImpl_ResponseAdapter {
  object TMatchGoal : Adapter<de.dradatec.miasanmia.article.fragment.TMatchGoal> {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * are keyed on that position. Reordering entries without also changing the branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "asset",
      "goalType",
      "isFcbEvent",
      "retracted",
      "goalStatusAwayTeam",
      "goalStatusHomeTeam",
      "homeTeamEmblem",
      "awayTeamEmblem"
    )

    /**
     * Neither fromJson nor toJson opens or closes the JSON object itself, so the caller has to do
     * that. Any field that never appears stays null. If a name shows up twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchGoal {
      var _headline: String? = null
      var _comment: String? = null
      var _asset: de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset? = null
      var _goalType: GoalType? = null
      var _isFcbEvent: Boolean? = null
      var _retracted: Boolean? = null
      var _goalStatusAwayTeam: Int? = null
      var _goalStatusHomeTeam: Int? = null
      var _homeTeamEmblem: Any? = null
      var _awayTeamEmblem: Any? = null
      // The loop ends as soon as selectName gives an index outside 0..9.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the Asset adapter so that the reader it receives can be rewound, which
          // Asset.fromJson depends on. nullable() turns a JSON null into a null asset.
          2 -> _asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // retracted uses the non-null BooleanAdapter, unlike isFcbEvent, so the response must
          // carry a real boolean here.
          5 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // goalType and retracted are required. If either is missing from the JSON, the !! here
      // throws a NullPointerException instead of building a partial object.
      return de.dradatec.miasanmia.article.fragment.TMatchGoal(
        headline = _headline,
        comment = _comment,
        asset = _asset,
        goalType = _goalType!!,
        isFcbEvent = _isFcbEvent,
        retracted = _retracted!!,
        goalStatusAwayTeam = _goalStatusAwayTeam,
        goalStatusHomeTeam = _goalStatusHomeTeam,
        homeTeamEmblem = _homeTeamEmblem,
        awayTeamEmblem = _awayTeamEmblem
      )
    }

    /**
     * Field names are written in the same order as RESPONSE_NAMES, and every field is written even
     * when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchGoal
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)
      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)
      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)
      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)
    }
  }

  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads one object as several fragments. The tAsset fragment is always read, and tVideo and
     * tTeaser are read only when __typename matches their condition. For example, a __typename of
     * "LivetickerTeaser" checked against the teaser condition yields tTeaser set, tVideo null and
     * tAsset set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset {
      var __typename: String? = null
      // Only __typename is taken on this first pass, because the reader is rewound before any
      // fragment is parsed.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every fragment condition below is evaluated against __typename, so nothing can proceed
      // without it.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      var tVideo: TVideo? = null
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tVideo = TVideoImpl_ResponseAdapter.TVideo.fromJson(reader, customScalarAdapters)
      }
      // The previous read left the reader past the start of the object, so it has to be rewound
      // before each fragment parse, including this unconditional one.
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      var tTeaser: TTeaser? = null
      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tTeaser = TTeaserImpl_ResponseAdapter.TTeaser.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset(
        __typename = __typename,
        tVideo = tVideo,
        tAsset = tAsset,
        tTeaser = tTeaser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A fragment that did not match on read is null and is skipped, so only the matched
      // fragments' fields are added to the same JSON object.
      if (value.tVideo != null) {
        TVideoImpl_ResponseAdapter.TVideo.toJson(writer, customScalarAdapters, value.tVideo)
      }
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
      if (value.tTeaser != null) {
        TTeaserImpl_ResponseAdapter.TTeaser.toJson(writer, customScalarAdapters, value.tTeaser)
      }
    }
  }
}
