/*
 * Converts the JSON of the webradio query's response into WebradioQuery objects and back, using
 * Apollo Kotlin's adapter interface. Data reads the top-level "webradio" object. Webradio reads
 * the stream's scalars and hands its nested objects to BackgroundImage, Link and Match. Match in
 * turn uses Kickoff, SelectedData, Home and Away. Each adapter whose object carries a fragment
 * reads "__typename", rewinds, and lets the fragment's own adapter read the same object again, so
 * those adapters must be reached through obj(true), which gives them a buffered reader that can
 * rewind.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.WebradioQuery
import de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatchImpl_ResponseAdapter

public object WebradioQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<WebradioQuery.Data> {
    /**
     * Field names this adapter accepts; the index of a name here is the branch number used in
     * fromJson's when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("webradio")

    /**
     * A missing or null "webradio" leaves _webradio null, so Data is still built rather than
     * failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Data {
      var _webradio:  WebradioQuery.Webradio? = null
      while (true) {
        // selectName gives the index of the next accepted name; any other result, such as the end
        // of the object, ends the loop. If a key repeats, the later value overwrites the earlier
        // one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Webradio.fromJson, and nullable()
          // turns a JSON null into Kotlin null. No buffering is needed here because Webradio
          // itself never rewinds.
          0 -> _webradio = Webradio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Data(
        webradio = _webradio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Data,
    ) {
      // toJson writes only the field values; the caller's wrapping adapter opens and closes the
      // surrounding object.
      writer.name("webradio")
      Webradio.obj().nullable().toJson(writer, customScalarAdapters, value.webradio)
    }
  }

  /**
   * @nodoc
   */
  public object Webradio : Adapter<WebradioQuery.Webradio> {
    /**
     * All eight fields are listed in the order fromJson's branches 0 to 7 expect, so inserting a
     * name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("online", "streamId", "trackingId", "title",
        "subtitle", "backgroundImage", "link", "match")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Webradio {
      var _online:  Boolean? = null
      var _streamId:  String? = null
      var _trackingId:  String? = null
      var _title:  String? = null
      var _subtitle:  String? = null
      var _backgroundImage:  WebradioQuery.BackgroundImage? = null
      var _link:  WebradioQuery.Link? = null
      var _match:  WebradioQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _online = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because BackgroundImage.fromJson calls reader.rewind(), which
          // needs the whole object held in memory.
          5 -> _backgroundImage =
              BackgroundImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _link = Link.obj(true).fromJson(reader, customScalarAdapters)
          // Only match may be absent or null; the other seven fields are asserted non-null below.
          7 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every `!!` throws a NullPointerException when its key was missing or null in the response.
      // For example, a response without "streamId" leaves _streamId null, and the whole parse
      // fails here.
      return WebradioQuery.Webradio(
        online = _online!!,
        streamId = _streamId!!,
        trackingId = _trackingId!!,
        title = _title!!,
        subtitle = _subtitle!!,
        backgroundImage = _backgroundImage!!,
        link = _link!!,
        match = _match
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Webradio,
    ) {
      writer.name("online")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.online)
      writer.name("streamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("backgroundImage")
      // The same obj(true) wrapping is used when writing, so the output has the same object shape
      // that fromJson reads.
      BackgroundImage.obj(true).toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * @nodoc
   */
  public object BackgroundImage : Adapter<WebradioQuery.BackgroundImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * "__typename" is read first, and the rest of the object is left to the WebRadioImagesFragment
     * adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.BackgroundImage {
      var __typename:  String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves back to the start of this buffered object, so the fragment adapter sees
      // every key again, including the ones the loop above skipped.
      reader.rewind()
      val webRadioImagesFragment = WebRadioImagesFragmentImpl_ResponseAdapter.WebRadioImagesFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; a missing value throws here, after the fragment has already been
      // parsed.
      return WebradioQuery.BackgroundImage(
        __typename = __typename!!,
        webRadioImagesFragment = webRadioImagesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.BackgroundImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after "__typename", not
      // into a nested object, which mirrors how fromJson reads them.
      WebRadioImagesFragmentImpl_ResponseAdapter.WebRadioImagesFragment.toJson(writer,
          customScalarAdapters, value.webRadioImagesFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Link : Adapter<WebradioQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same pattern as BackgroundImage: read "__typename", rewind, then parse the ArenaLink
     * fragment from the same object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Link {
      var __typename:  String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind only works because Webradio wraps Link in obj(true).
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader,
          customScalarAdapters)
      return WebradioQuery.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * @nodoc
   */
  public object Match : Adapter<WebradioQuery.Match> {
    /**
     * Branch numbers 0 to 5 in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "stadium", "kickoff", "selectedData",
        "home", "away")

    /**
     * id, kickoff and selectedData are required. stadium, home and away may come back null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Match {
      var _id:  String? = null
      var _stadium:  String? = null
      var _kickoff:  WebradioQuery.Kickoff? = null
      var _selectedData:  WebradioQuery.SelectedData? = null
      var _home:  WebradioQuery.Home? = null
      var _away:  WebradioQuery.Away? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for id.
          1 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Kickoff never rewinds, so plain obj() without buffering is enough.
          2 -> _kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // These three use obj(true) because SelectedData, Home and Away each rewind to read a
          // fragment.
          3 -> _selectedData =
              SelectedData.obj(true).fromJson(reader, customScalarAdapters)
          // home and away are wrapped in nullable() outside obj(true), so a JSON null is accepted
          // before any object is opened.
          4 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Match(
        id = _id!!,
        stadium = _stadium,
        kickoff = _kickoff!!,
        selectedData = _selectedData!!,
        home = _home,
        away = _away
      )
    }

    /**
     * Keys are written in a fixed order, and a null stadium, home or away is written as a JSON
     * null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Match,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("selectedData")
      SelectedData.obj(true).toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * @nodoc
   */
  public object Kickoff : Adapter<WebradioQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    /**
     * Both values are read as untyped JSON, so their Kotlin type depends on what the response
     * actually contains.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Kickoff {
      var _startDate:  Any? = null
      var _endDate:  Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter returns whatever JSON value is present as a plain Kotlin value: a string,
          // number, boolean, map or list.
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // endDate may be null or absent. startDate may not, and its `!!` below throws when it is
          // missing.
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Kickoff(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Kickoff,
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      // The untyped adapters write the value back in whatever form it was read.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * @nodoc
   */
  public object Home : Adapter<WebradioQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Home and Away read the same ArenaTeam fragment in the same way. They differ only in the
     * Kotlin type they build.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Home {
      var __typename:  String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffered reader supplied by Match's obj(true) lets ArenaTeam reread this object from
      // its start.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return WebradioQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * @nodoc
   */
  public object Away : Adapter<WebradioQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Away {
      var __typename:  String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Home, rewinding gives ArenaTeam the keys that the loop above skipped.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return WebradioQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * @nodoc
   */
  public object SelectedData : Adapter<WebradioQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same pattern once more: read "__typename", rewind, then parse the SelectedDataMatch fragment
     * from the same object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.SelectedData {
      var __typename:  String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This call requires the buffered reader that Match sets up with SelectedData.obj(true).
      reader.rewind()
      val selectedDataMatch = SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader, customScalarAdapters)
      return WebradioQuery.SelectedData(
        __typename = __typename!!,
        selectedDataMatch = selectedDataMatch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.SelectedData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow "__typename" inside the same object that Match's obj(true)
      // wrapper opened.
      SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters,
          value.selectedDataMatch)
    }
  }
}
