/*
 * Converts the JSON response of MatchFeedConfigQuery into its Kotlin data classes and writes those
 * classes back to JSON, with one adapter object per nested selection. Reading starts at Data and
 * goes down through matchPage, match and subPages. Each level passes the same JsonReader and
 * CustomScalarAdapters to the child's adapter, wrapped with obj(), nullable() or list() to match
 * the field's nullability and shape. Each fromJson collects fields in a selectName loop and then
 * builds the result, and !! turns a required field that was never read into a
 * NullPointerException. MatchSubPageData reads its object twice, once for __typename and once for
 * the Liveticker fields, and relies on SubPage wrapping it with obj(true).
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

/**
 * Groups the adapters. The nested objects refer to each other by name, so Data reaches MatchPage,
 * MatchPage reaches Match and SubPage, and so on down to OnLiveticker.
 */
public object MatchFeedConfigQuery_ResponseAdapter {
  public object Data : Adapter<MatchFeedConfigQuery.Data> {
    /**
     * selectName returns the index of the matching key in this list, so the order here must agree
     * with the numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Data {
      // Stays null if matchPage is never read, and nullable() also accepts a JSON null, so Data
      // can be built with no matchPage.
      var matchPage: MatchFeedConfigQuery.MatchPage? = null

      // Loops until selectName returns a value that no branch handles. A key seen twice is
      // overwritten by its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchPage =
              MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.Data(
        matchPage = matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.Data
    ) {
      // Writes only the field name and value; the surrounding JSON object is opened and closed
      // outside this method.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchPage)
    }
  }

  public object MatchPage : Adapter<MatchFeedConfigQuery.MatchPage> {
    /**
     * Maps index 0 to id, 1 to match and 2 to subPages in the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "match", "subPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.MatchPage {
      var id: String? = null
      var match: MatchFeedConfigQuery.Match? = null
      // subPages is a JSON array of objects. list() reads each element with the SubPage adapter,
      // and an empty array gives an empty list, which still passes the !! check below.
      var subPages: List<MatchFeedConfigQuery.SubPage>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> match = Match.obj().fromJson(reader, customScalarAdapters)
          2 -> subPages = SubPage.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id, match and subPages are required: if any key was never read, its variable is still null
      // and the matching !! throws NullPointerException, so no MatchPage is built.
      return MatchFeedConfigQuery.MatchPage(
          id = id!!,
          match = match!!,
          subPages = subPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.MatchPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("subPages")
      // Writes the list through the same SubPage.obj().list() chain used for reading, so each
      // element becomes its own JSON object inside an array.
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
    }
  }

  public object Match : Adapter<MatchFeedConfigQuery.Match> {
    /**
     * Seven names map to branches 0 to 6. Adding a field here needs a new branch with the next
     * index and a matching write in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "matchState",
        "selectedData", "home", "away", "kickoff")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Match {
      var id: String? = null
      var sportsDataId: String? = null
      var matchState: MatchFeedConfigQuery.MatchState? = null
      var selectedData: MatchFeedConfigQuery.SelectedData? = null
      var home: MatchFeedConfigQuery.Home? = null
      var away: MatchFeedConfigQuery.Away? = null
      var kickoff: MatchFeedConfigQuery.Kickoff? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // sportsDataId uses NullableStringAdapter and is passed to the constructor without !!,
          // so it may be missing or null without failing the build below.
          1 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          3 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          // home and away are optional objects: nullable() lets a JSON null through as Kotlin
          // null. matchState, selectedData and kickoff are read with obj() alone.
          4 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: if id is "m1", matchState, selectedData and kickoff are present, and
      // sportsDataId, home and away are absent, the Match builds with those three set to null. If
      // kickoff is dropped instead, kickoff!! throws.
      return MatchFeedConfigQuery.Match(
          id = id!!,
          sportsDataId = sportsDataId,
          matchState = matchState!!,
          selectedData = selectedData!!,
          home = home,
          away = away,
          kickoff = kickoff!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.Match
    ) {
      // Writes every field, including null ones such as sportsDataId or home, so the output always
      // carries all seven keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
    }
  }

  public object MatchState : Adapter<MatchFeedConfigQuery.MatchState> {
    /**
     * matchPeriod is the only one of these three fields that may be null in the result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchStateType", "matchPeriod", "completed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.MatchState {
      var matchStateType: MatchStateType? = null
      var matchPeriod: MatchPeriod? = null
      var completed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null period through, and the build below keeps it as null
          // instead of forcing it with !!.
          1 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          2 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // matchStateType and completed must both have been read; a missing completed flag throws
      // here even when the type is present.
      return MatchFeedConfigQuery.MatchState(
          matchStateType = matchStateType!!,
          matchPeriod = matchPeriod,
          completed = completed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.MatchState
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.matchPeriod)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }

  public object SelectedData : Adapter<MatchFeedConfigQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf("competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.SelectedData {
      var competitionData: MatchFeedConfigQuery.CompetitionData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // competitionData may be null, so SelectedData still builds when this key is absent, and
          // the result then holds null.
          0 -> competitionData =
              CompetitionData.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.SelectedData(
        competitionData = competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.SelectedData
    ) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters,
          value.competitionData)
    }
  }

  public object CompetitionData : Adapter<MatchFeedConfigQuery.CompetitionData> {
    /**
     * Both key and value are required plain strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.CompetitionData {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"key":"k"} leaves value null, and value!! throws NullPointerException.
      return MatchFeedConfigQuery.CompetitionData(
          key = key!!,
          value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.CompetitionData
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same shape as Away below but builds MatchFeedConfigQuery.Home, so the two adapters are
   * not interchangeable.
   */
  public object Home : Adapter<MatchFeedConfigQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Home {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchFeedConfigQuery.Home(
          name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.Home
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Away : Adapter<MatchFeedConfigQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Away {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchFeedConfigQuery.Away(
          name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.Away
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Kickoff : Adapter<MatchFeedConfigQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Kickoff {
      // startDate is read by AnyAdapter, which returns whatever JSON value is there, such as a
      // string, number, map or list, without converting it to a date type.
      var startDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only presence is checked: any non-null value passes startDate!!, whatever its JSON type.
      return MatchFeedConfigQuery.Kickoff(
          startDate = startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.Kickoff
    ) {
      writer.name("startDate")
      // Writes the stored value back with AnyAdapter, the same adapter used to read it.
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  public object SubPage : Adapter<MatchFeedConfigQuery.SubPage> {
    public val RESPONSE_NAMES: List<String> = listOf("matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.SubPage {
      var matchSubPageType: MatchSubPageType? = null
      var matchSubPageData: MatchFeedConfigQuery.MatchSubPageData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)
          // obj(true) buffers the whole matchSubPageData object before MatchSubPageData.fromJson
          // runs, which lets that method rewind and read the object a second time.
          1 -> matchSubPageData =
              MatchSubPageData.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // matchSubPageType is required, while matchSubPageData may be absent or null.
      return MatchFeedConfigQuery.SubPage(
          matchSubPageType = matchSubPageType!!,
          matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.SubPage
    ) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.matchSubPageType)
      writer.name("matchSubPageData")
      // Uses the same obj(true) wrapping as fromJson, so the written object has the same shape as
      // the one read.
      MatchSubPageData.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.matchSubPageData)
    }
  }

  public object MatchSubPageData : Adapter<MatchFeedConfigQuery.MatchSubPageData> {
    /**
     * Only __typename is listed, so this first pass stores nothing else; fragment fields such as
     * livetickerId are picked up later by OnLiveticker.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.MatchSubPageData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragments apply, so it must be present. A missing one stops
      // parsing with IllegalStateException rather than a NullPointerException from !!.
      val rawTypename_1 = __typename

      if (rawTypename_1 === null) {
        throw IllegalStateException("__typename was not found")
      }

      var typename_1: String = rawTypename_1

      // The Liveticker fragment is read from the same object, so the reader is rewound first
      var onLiveticker: MatchFeedConfigQuery.OnLiveticker? = null
      // True only when the typename satisfies the Liveticker type condition; for any other
      // typename, onLiveticker stays null. Example: __typename "Liveticker" with livetickerId "L1"
      // gives an onLiveticker whose livetickerId is "L1", while a different typename gives null.
      if (possibleTypes("Liveticker").evaluate(
          customScalarAdapters.adapterContext.variables(),
          typename_1,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        onLiveticker = OnLiveticker.fromJson(reader, customScalarAdapters)
      }

      // Carries both the typename and the optional fragment, so callers can test onLiveticker for
      // null to tell the two cases apart.
      return MatchFeedConfigQuery.MatchSubPageData(typename_1, onLiveticker)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.MatchSubPageData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnLiveticker writes its field without opening a new object, so livetickerId lands in the
      // same JSON object as __typename, matching how fromJson read both from one object.
      if (value.onLiveticker != null) {
        OnLiveticker.toJson(writer, customScalarAdapters, value.onLiveticker)
      }
    }
  }

  public object OnLiveticker : Adapter<MatchFeedConfigQuery.OnLiveticker> {
    /**
     * Reads from the object the reader was rewound to; other keys such as __typename share that
     * object, but only livetickerId is stored.
     */
    public val RESPONSE_NAMES: List<String> = listOf("livetickerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.OnLiveticker {
      var livetickerId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> livetickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // livetickerId must be present once the Liveticker type has matched; otherwise !! throws
      // NullPointerException.
      return MatchFeedConfigQuery.OnLiveticker(
          livetickerId = livetickerId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchFeedConfigQuery.OnLiveticker
    ) {
      writer.name("livetickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.livetickerId)
    }
  }
}
