package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter

// Adapters for the nested response objects of the match-day query: each one reads its
// JSON fields into the matching result type and writes them back.
public class MatchDayResultQuery_ResponseAdapter {
  public object MatchDayData2 : Adapter<MatchDayResultQuery.MatchDayData2> {
    /**
     * The position of each name here is the branch number used in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchDayData2 {
      var key: String? = null
      var value: String? = null
      while(true) {
        // Any result other than 0 or 1 ends the loop, and with it the object.
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> key = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: !! throws NullPointerException if either was missing from the
      // response.
      return MatchDayResultQuery.MatchDayData2(
        key = key!!,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData2,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output read back by fromJson
      // follows the same branch order.
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object MatchPage : Adapter<MatchDayResultQuery.MatchPage> {
    /**
     * Branch 0 reads a list of SubPage, 1 a single Match and 2 a HeroImage, in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("subPages", "match", "heroImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchPage {
      var subPages: List<MatchDayResultQuery.SubPage>? = null
      var match: MatchDayResultQuery.Match? = null
      var heroImage: MatchDayResultQuery.HeroImage? = null
      while(true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> subPages = Adapters.a(Adapters.d(SubPage, false, 1,
              null)).fromJson(reader, customScalarAdapters)
          1 -> match = Adapters.d(Match, false, 1,
              null).fromJson(reader, customScalarAdapters)
          2 -> heroImage = Adapters.c(HeroImage, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a response lacking any of them throws NullPointerException
      // here.
      return MatchDayResultQuery.MatchPage(
        subPages = subPages!!,
        match = match!!,
        heroImage = heroImage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchPage,
    ) {
      writer.G("subPages")
      Adapters.a(Adapters.d(SubPage, false, 1,
          null)).toJson(writer, customScalarAdapters, value.subPages)
      writer.G("match")
      Adapters.d(Match, false, 1,
          null).toJson(writer, customScalarAdapters, value.match)
      writer.G("heroImage")
      Adapters.c(HeroImage, true).toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  /**
   * Reads the match state with Score and TimeInfo; matchPeriod may be absent.
   */
  public object MatchState : Adapter<MatchDayResultQuery.MatchState> {
    public val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod",
        "score", "timeInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchState {
      var matchStateType: MatchStateType? = null
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var score: MatchDayResultQuery.Score? = null
      var timeInfo: MatchDayResultQuery.TimeInfo? = null
      while(true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> completed = Adapters.f.fromJson(reader, customScalarAdapters)
          2 -> matchPeriod = Adapters.b(MatchPeriod_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          3 -> score = Adapters.d(Score, false, 1,
              null).fromJson(reader, customScalarAdapters)
          4 -> timeInfo = Adapters.d(TimeInfo, false, 1,
              null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchPeriod is the only field passed on without !!, so a response without it still builds.
      // Every other field must have been read or this throws NullPointerException.
      return MatchDayResultQuery.MatchState(
        matchStateType = matchStateType!!,
        completed = completed!!,
        matchPeriod = matchPeriod,
        score = score!!,
        timeInfo = timeInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState,
    ) {
      writer.G("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.G("completed")
      Adapters.f.toJson(writer, customScalarAdapters, value.completed)
      writer.G("matchPeriod")
      Adapters.b(MatchPeriod_ResponseAdapter).toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.G("score")
      Adapters.d(Score, false, 1,
          null).toJson(writer, customScalarAdapters, value.score)
      writer.G("timeInfo")
      Adapters.d(TimeInfo, false, 1,
          null).toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * Same fields and order as MatchState, but built from Score1 and TimeInfo1. Keep both adapters
   * in step when the list changes.
   */
  public object MatchState1 : Adapter<MatchDayResultQuery.MatchState1> {
    public val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod",
        "score", "timeInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchState1 {
      var matchStateType: MatchStateType? = null
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var score: MatchDayResultQuery.Score1? = null
      var timeInfo: MatchDayResultQuery.TimeInfo1? = null
      while(true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> completed = Adapters.f.fromJson(reader, customScalarAdapters)
          2 -> matchPeriod = Adapters.b(MatchPeriod_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          3 -> score = Adapters.d(Score1, false, 1,
              null).fromJson(reader, customScalarAdapters)
          4 -> timeInfo = Adapters.d(TimeInfo1, false, 1,
              null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.MatchState1(
        matchStateType = matchStateType!!,
        completed = completed!!,
        matchPeriod = matchPeriod,
        score = score!!,
        timeInfo = timeInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState1,
    ) {
      writer.G("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.G("completed")
      Adapters.f.toJson(writer, customScalarAdapters, value.completed)
      writer.G("matchPeriod")
      Adapters.b(MatchPeriod_ResponseAdapter).toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.G("score")
      Adapters.d(Score1, false, 1,
          null).toJson(writer, customScalarAdapters, value.score)
      writer.G("timeInfo")
      Adapters.d(TimeInfo1, false, 1,
          null).toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  public object MatchState2 : Adapter<MatchDayResultQuery.MatchState2> {
    /**
     * This list is in a different order from MatchState's, so its branch numbers differ too.
     * Reordering it needs the matching change in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("completed", "matchPeriod", "matchStateType",
        "score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchState2 {
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var matchStateType: MatchStateType? = null
      var score: MatchDayResultQuery.Score2? = null
      while(true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> completed = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> matchPeriod = Adapters.b(MatchPeriod_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          2 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> score = Adapters.d(Score2, false, 1,
              null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in MatchState, only matchPeriod may be missing; the other three are required.
      return MatchDayResultQuery.MatchState2(
        completed = completed!!,
        matchPeriod = matchPeriod,
        matchStateType = matchStateType!!,
        score = score!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState2,
    ) {
      writer.G("completed")
      Adapters.f.toJson(writer, customScalarAdapters, value.completed)
      writer.G("matchPeriod")
      Adapters.b(MatchPeriod_ResponseAdapter).toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.G("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.G("score")
      Adapters.d(Score2, false, 1,
          null).toJson(writer, customScalarAdapters, value.score)
    }
  }

  public object MatchSubPageData : Adapter<MatchDayResultQuery.MatchSubPageData> {
    /**
     * Only __typename is named here; the fragment's own fields are read after the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchSubPageData {
      var __typename: String? = null
      // With a single name the loop runs while the result is 0, so a repeated __typename leaves
      // the last value read.
      while(reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Fails with IllegalStateException when the object has no __typename, because the type check
      // below cannot be decided without it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onMatchDay: MatchDayResultQuery.OnMatchDay? = null
      // The fragment is read only when the type condition holds for this __typename; otherwise
      // onMatchDay stays null and the reader is not rewound.
      if(BooleanExpressions.a(BooleanExpressions.c("MatchDay"),
          customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        // Rewinds the reader so OnMatchDay reads this same object from its start, including the
        // fields that the __typename loop above skipped.
        reader.rewind()
        onMatchDay = OnMatchDay.fromJson(reader, customScalarAdapters)
      }
      return MatchDayResultQuery.MatchSubPageData(
        __typename = __typename,
        onMatchDay = onMatchDay
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchSubPageData,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, and are left
      // out entirely when onMatchDay is null.
      if(value.onMatchDay != null) {
        OnMatchDay.toJson(writer, customScalarAdapters, value.onMatchDay)
      }
    }
  }

  public object OnExternalLink : Adapter<MatchDayResultQuery.OnExternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.OnExternalLink {
      var url: String? = null
      // One name only, so the loop keeps reading while the result is 0; a repeated url keeps the
      // last value.
      while(reader.D1(RESPONSE_NAMES) == 0) {
        url = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // url is required; its absence throws NullPointerException.
      return MatchDayResultQuery.OnExternalLink(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.OnExternalLink,
    ) {
      writer.G("url")
      Adapters.a.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
