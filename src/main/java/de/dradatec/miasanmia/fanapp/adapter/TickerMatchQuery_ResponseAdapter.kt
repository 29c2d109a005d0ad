/*
 * Converts the ticker match query's JSON response into nested TickerMatchQuery objects and back,
 * with one adapter object for each level of a four-level chain that ends in a match state enum.
 * Reading starts at Data.fromJson. Each level passes its field's value to the next level's adapter
 * through obj(), which opens and closes the nested JSON object around the inner call. Writing
 * follows the same chain in the same order. Only the top-level page may be null, and no adapter
 * keeps state between calls, because each holds just a constant name list.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "PrivatePropertyName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantSetter"
    )

package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.TickerMatchQuery
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter

public object TickerMatchQuery_ResponseAdapter {
  public object Data : Adapter<TickerMatchQuery.Data> {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * adding a field means adding both the name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "matchPage"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TickerMatchQuery.Data {
      var matchPage: TickerMatchQuery.MatchPage? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null becomes a null matchPage instead of failing; if the key
          // appears twice, the later value overwrites the earlier one.
          0 -> matchPage = MatchPage.obj().nullable().fromJson(reader,
              customScalarAdapters) as TickerMatchQuery.MatchPage?

          else -> break@loop
        }
      }
      // A missing matchPage key leaves the variable null, which this level accepts, unlike the
      // levels below it.
      return TickerMatchQuery.Data(
        matchPage = matchPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TickerMatchQuery.Data,
    ) {
      writer.name("matchPage")
      // toJson writes names in a fixed order, whatever order they were read in; a null matchPage
      // is written as JSON null through nullable().
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchPage)
    }
  }

  public object MatchPage : Adapter<TickerMatchQuery.MatchPage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "match"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TickerMatchQuery.MatchPage {
      var match: TickerMatchQuery.Match? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> match = Match.obj().fromJson(reader, customScalarAdapters) as
              TickerMatchQuery.Match

          else -> break@loop
        }
      }
      // match!! throws NullPointerException when the response has no match field, so a match page
      // cannot be built without a match.
      return TickerMatchQuery.MatchPage(
        match = match!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TickerMatchQuery.MatchPage,
    ) {
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
    }
  }

  public object Match : Adapter<TickerMatchQuery.Match> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "matchState"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TickerMatchQuery.Match {
      var matchState: TickerMatchQuery.MatchState? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters) as
              TickerMatchQuery.MatchState

          else -> break@loop
        }
      }
      return TickerMatchQuery.Match(
        matchState = matchState!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TickerMatchQuery.Match,
    ) {
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
    }
  }

  public object MatchState : Adapter<TickerMatchQuery.MatchState> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "matchStateType"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TickerMatchQuery.MatchState {
      var matchStateType: MatchStateType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter parses the raw matchStateType value; if the key never appears,
          // matchStateType!! below throws.
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)

          else -> break@loop
        }
      }
      return TickerMatchQuery.MatchState(
        matchStateType = matchStateType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TickerMatchQuery.MatchState,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
    }
  }
}
