/*
 * Converts the SelectedDataMatch fragment between JSON and its Kotlin data class using Apollo
 * adapters. The outer adapter reads its four fields in any order and hands each one to a nested
 * adapter wrapped with obj(true); every field except seasonData is also wrapped with nullable().
 * Each nested adapter reads __typename, rewinds the buffered object and passes the same fields to
 * KVImpl_ResponseAdapter.KV, so one JSON object yields both a typename and a KV value. Writing
 * mirrors this: the outer adapter names each field, and each nested adapter emits __typename
 * followed by the KV fields into one object.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * SelectedDataMatch adapts the whole fragment, and each of the other four nested objects adapts
 * one of its fields.
 */
public object SelectedDataMatchImpl_ResponseAdapter {
  public object SelectedDataMatch :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch> {
    /**
     * The order matters because selectName returns an index into this list, and the when branches
     * below map 0 to 3 in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "competitionData",
        "matchDayData",
        "seasonData",
        "teamData"
    )

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. Example: for
     * {"teamData": null, "seasonData": {...}}, selectName gives 3 (nullable() turns teamData into
     * null), then 2, then a non-matching result that ends the loop, leaving competitionData and
     * matchDayData null.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch {
      // These start as null so that an absent key leaves an optional field null; only seasonData
      // is checked when the result is built.
      var _competitionData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData? = null
      var _matchDayData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData? = null
      var _seasonData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData? = null
      var _teamData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before the inner adapter reads it, and that
          // buffering is what lets the inner adapter call rewind.
          0 -> _competitionData = CompetitionData.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchDayData = MatchDayData.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here, so a JSON null for seasonData is not mapped to Kotlin
          // null.
          2 -> _seasonData = SeasonData.obj(true).fromJson(reader,
              customScalarAdapters)
          3 -> _teamData = TeamData.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // seasonData!! throws NullPointerException when the key was absent, so a response without
      // seasonData fails here instead of producing a partial object.
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch(
        competitionData = _competitionData,
        matchDayData = _matchDayData,
        seasonData = _seasonData!!,
        teamData = _teamData
      )
    }

    /**
     * Only name/value pairs are written here, so the caller must open and close the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch
    ) {
      // Null optional fields are still written, as explicit JSON null through nullable(), rather
      // than being left out.
      writer.name("competitionData")
      CompetitionData.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters,
          value.seasonData)
      writer.name("teamData")
      TeamData.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * Reads only __typename itself and leaves every other field to the KV fragment adapter;
   * MatchDayData, SeasonData and TeamData repeat this pattern for their own types.
   */
  public object CompetitionData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData {
      var __typename: String? = null
      // This loop reads the object to its end, which is why the rewind below is needed before KV
      // can see any field.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the KV fragment fields
      reader.rewind()
      // KV parses the same fields again and returns a separate value, which is stored as kV.
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no __typename key.
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // KV writes its fields right after __typename into the same open object, so both parts
      // become siblings in one JSON object, matching how fromJson reads them.
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same pattern as CompetitionData, building MatchDayData; the outer adapter treats this field as
   * nullable.
   */
  public object MatchDayData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the KV fragment fields
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same pattern; this is the only nested type whose field in SelectedDataMatch is non-null.
   */
  public object SeasonData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the KV fragment fields
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same pattern for TeamData, which the outer adapter treats as nullable.
   */
  public object TeamData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the KV fragment fields
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
