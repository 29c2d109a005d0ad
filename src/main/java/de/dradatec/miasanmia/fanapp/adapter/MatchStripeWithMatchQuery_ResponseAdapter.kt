/*
 * Converts the JSON response of MatchStripeWithMatchQuery into its Kotlin model classes and back,
 * with one Adapter object per nested type. Reading starts at Data and goes down field by field.
 * Each fromJson walks the current JSON object with selectName against its RESPONSE_NAMES, passes
 * each matched field to a scalar adapter or to the next nested object, and builds the model once
 * no further listed name is found. The polymorphic and fragment parts (SportEvent, Logo, Logo1)
 * first read __typename, then rewind the reader to read the same object again with OnMatch or the
 * Img fragment adapter, which is why their parents wrap them with obj(true). Required fields are
 * checked with !! after each loop, and toJson mirrors reading by writing names in list order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ImgImpl_ResponseAdapter

/**
 * Namespace for the adapters; each nested type is reached through it, for example
 * MatchStripeWithMatchQuery_ResponseAdapter.Data for the whole response.
 */
object MatchStripeWithMatchQuery_ResponseAdapter {
  /**
   * @link [MatchStripeWithMatchQuery.Data]
   */
  object Data: Adapter<MatchStripeWithMatchQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so index 0 means "stripe";
     * reordering the list requires renumbering the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "stripe",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Data {
      // Stays null when the field is absent or JSON null; stripe is the only field of Data and is
      // allowed to be null.
      var _stripe: MatchStripeWithMatchQuery.Stripe? = null
      
      while (true) {
        // The loop ends as soon as selectName yields anything other than 0, that is, once no
        // further listed name is found in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin and end of the nested JSON object, and nullable() turns a JSON
          // null into null instead of calling Stripe.fromJson.
          0 -> _stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeWithMatchQuery.Data(
        stripe = _stripe
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Data
    ) {
      writer.name("stripe")
      // Writes a JSON null for a missing stripe; otherwise Stripe.toJson fills the object that
      // obj() opens.
      Stripe.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)}
    
  }

  /**
   * @link [MatchStripeWithMatchQuery.Stripe]
   */
  object Stripe: Adapter<MatchStripeWithMatchQuery.Stripe> {
    /**
     * Indexes match the branches in fromJson: "highlightMatchId" gives 0, "matchModeAllowed" gives
     * 1 and "sportEvents" gives 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "highlightMatchId",
        "matchModeAllowed",
        "sportEvents",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Stripe {
      // The nullable holders collect fields in whatever order the JSON lists them; required ones
      // are checked only after the loop.
      var _highlightMatchId: String? = null
    var _matchModeAllowed: Boolean? = null
    var _sportEvents: List<MatchStripeWithMatchQuery.SportEvent>? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highlightMatchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchModeAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read through a buffered object adapter (obj(true)), which
          // SportEvent.fromJson needs because it rewinds the reader to read the element a second
          // time.
          2 -> _sportEvents = SportEvent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchModeAllowed and sportEvents are required: if either was absent, the !! throws
      // NullPointerException, while a missing highlightMatchId simply stays null.
      return MatchStripeWithMatchQuery.Stripe(
        highlightMatchId = _highlightMatchId,
        matchModeAllowed = _matchModeAllowed!!,
        sportEvents = _sportEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Stripe
    ) {
      writer.name("highlightMatchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightMatchId)
      writer.name("matchModeAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.matchModeAllowed)
      writer.name("sportEvents")
      // Writing uses the same buffered list adapter, so each element goes through
      // SportEvent.toJson inside its own JSON object.
      SportEvent.obj(true).list().toJson(writer, customScalarAdapters, value.sportEvents)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.SportEvent]
   */
  object SportEvent: Adapter<MatchStripeWithMatchQuery.SportEvent> {
    /**
     * Only __typename is collected in the first pass; the element's other fields are read after
     * the rewind by OnMatch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.SportEvent {
      var __typename: String? = null
      var _onMatch: MatchStripeWithMatchQuery.OnMatch? = null
      
      // The label names this while loop as the target of the else branch's break.
      whileProcessingField@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@whileProcessingField
        }
      }

      // __typename decides which concrete type the element has, so an element without it cannot be
      // modelled and fails here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // True only when __typename is "Match", the one listed possible type. For example,
      // {"__typename":"Match", ...} gives a filled onMatch, while {"__typename":"Other"} leaves
      // onMatch null.
      if (possibleTypes("Match").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of this element so OnMatch can read its fields from
        // the beginning; this relies on the element having come through the buffered obj(true)
        // adapter.
        reader.rewind()
        // OnMatch reads the element's listed fields, and its required ones still throw if absent
        // even though __typename matched.
        _onMatch = OnMatch.fromJson(reader, customScalarAdapters)
      }
      
      return MatchStripeWithMatchQuery.SportEvent(
        __typename =  __typename,
        onMatch = _onMatch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.SportEvent
    ) {
      // __typename is written first. For a Match element, OnMatch's fields then go into the same
      // JSON object, giving one flat object rather than a nested onMatch key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // A null onMatch means a non-Match element, so only __typename is written for it.
      if (value.onMatch != null) {
        OnMatch.toJson(writer, customScalarAdapters, value.onMatch)
      }
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.OnMatch]
   */
  object OnMatch: Adapter<MatchStripeWithMatchQuery.OnMatch> {
    /**
     * Index order is id 0, cmsId 1, sportsDataId 2, matchState 3, kickoff 4, home 5, away 6,
     * selectedData 7, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "cmsId",
        "sportsDataId",
        "matchState",
        "kickoff",
        "home",
        "away",
        "selectedData",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.OnMatch {
      // id, matchState, kickoff and selectedData are required; cmsId, sportsDataId, home and away
      // may remain null.
      var _id: String? = null
    var _cmsId: String? = null
    var _sportsDataId: String? = null
    var _matchState: MatchStripeWithMatchQuery.MatchState? = null
    var _kickoff: MatchStripeWithMatchQuery.Kickoff? = null
    var _home: MatchStripeWithMatchQuery.Home? = null
    var _away: MatchStripeWithMatchQuery.Away? = null
    var _selectedData: MatchStripeWithMatchQuery.SelectedData? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cmsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // matchState and kickoff use obj() without nullable(), unlike home and away below, so
          // they are expected as JSON objects rather than null.
          3 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          4 -> _kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // home and away are both nullable; for example, "away": null parses to away = null while
          // home is still read normally.
          5 -> _home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException via !! when any of the four required fields was not seen in
      // the JSON object.
      return MatchStripeWithMatchQuery.OnMatch(
        id = _id!!,
        cmsId = _cmsId,
        sportsDataId = _sportsDataId,
        matchState = _matchState!!,
        kickoff = _kickoff!!,
        home = _home,
        away = _away,
        selectedData = _selectedData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.OnMatch
    ) {
      // Writes every field, nulls included, in list order; reading does not depend on this order
      // because each field is handled by its matched index.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cmsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmsId)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.MatchState]
   */
  object MatchState: Adapter<MatchStripeWithMatchQuery.MatchState> {
    /**
     * Five names with indexes 0 to 4, in the same order as the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "completed",
        "matchPeriod",
        "matchStateType",
        "score",
        "timeInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.MatchState {
      // completed, matchStateType, score and timeInfo are required; only matchPeriod may stay
      // null.
      var _completed: Boolean? = null
    var _matchPeriod: MatchPeriod? = null
    var _matchStateType: MatchStateType? = null
    var _score: MatchStripeWithMatchQuery.Score? = null
    var _timeInfo: MatchStripeWithMatchQuery.TimeInfo? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through their own response adapters; matchPeriod is wrapped in
          // nullable() because it may be null, and matchStateType on the next line is not.
          1 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _score = Score.obj().fromJson(reader, customScalarAdapters)
          4 -> _timeInfo = TimeInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field was absent; matchPeriod is passed through
      // as it is.
      return MatchStripeWithMatchQuery.MatchState(
        completed = _completed!!,
        matchPeriod = _matchPeriod,
        matchStateType = _matchStateType!!,
        score = _score!!,
        timeInfo = _timeInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.MatchState
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      // Writes a JSON null when matchPeriod is unset, because the adapter is wrapped in nullable()
      // here as in reading.
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("score")
      Score.obj().toJson(writer, customScalarAdapters, value.score)
      writer.name("timeInfo")
      TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.Score]
   */
  object Score: Adapter<MatchStripeWithMatchQuery.Score> {
    /**
     * Scores are read as strings; for example, {"away":"1","home":"2","pastPeriod":null} yields
     * away "1", home "2" and pastPeriod null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "away",
        "home",
        "pastPeriod",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Score {
      var _away: String? = null
    var _home: String? = null
    var _pastPeriod: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _away = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _home = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // away and home are required; pastPeriod may stay null.
      return MatchStripeWithMatchQuery.Score(
        away = _away!!,
        home = _home!!,
        pastPeriod = _pastPeriod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Score
    ) {
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("pastPeriod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.TimeInfo]
   */
  object TimeInfo: Adapter<MatchStripeWithMatchQuery.TimeInfo> {
    /**
     * There are two pairs of descriptions: a required pair (descriptionLong, descriptionShort) and
     * an optional additional pair. Indexes 0 to 4 follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "additionalDescriptionShort",
        "additionalDescriptionLong",
        "descriptionLong",
        "descriptionShort",
        "showClock",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.TimeInfo {
      var _additionalDescriptionShort: String? = null
    var _additionalDescriptionLong: String? = null
    var _descriptionLong: String? = null
    var _descriptionShort: String? = null
    var _showClock: Boolean? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // descriptionLong, descriptionShort and showClock must have been read; otherwise the !!
      // throws NullPointerException.
      return MatchStripeWithMatchQuery.TimeInfo(
        additionalDescriptionShort = _additionalDescriptionShort,
        additionalDescriptionLong = _additionalDescriptionLong,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        showClock = _showClock!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.TimeInfo
    ) {
      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.Kickoff]
   */
  object Kickoff: Adapter<MatchStripeWithMatchQuery.Kickoff> {
    /**
     * endDate is index 0 and startDate index 1, the reverse of the constructor order below; the
     * when branches follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "endDate",
        "startDate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Kickoff {
      // Both dates are held as Any because they are read with AnyAdapter rather than a typed
      // scalar adapter, so the Kotlin value is whatever AnyAdapter builds from the JSON value.
      var _endDate: Any? = null
    var _startDate: Any? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endDate goes through NullableAnyAdapter and may be null; startDate on the next line
          // uses AnyAdapter and is required.
          0 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only startDate is checked with !!; an absent endDate stays null.
      return MatchStripeWithMatchQuery.Kickoff(
        endDate = _endDate,
        startDate = _startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Kickoff
    ) {
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.Home]
   */
  object Home: Adapter<MatchStripeWithMatchQuery.Home> {
    /**
     * Has the same field list as Away; Home and Away keep separate adapters and separate logo
     * types (Logo and Logo1).
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "nameShort",
        "nameMedium",
        "logo",
        "ownTeam",
        "teamId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Home {
      var _name: String? = null
    var _nameShort: String? = null
    var _nameMedium: String? = null
    // All six fields are required, so a home object missing any of them fails in the !! block
    // below.
    var _logo: MatchStripeWithMatchQuery.Logo? = null
    var _ownTeam: Boolean? = null
    var _teamId: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          // Logo is read through a buffered obj(true) because Logo.fromJson rewinds to read the
          // logo object again for the Img fragment.
          3 -> _logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when any of the six fields was absent.
      return MatchStripeWithMatchQuery.Home(
        name = _name!!,
        nameShort = _nameShort!!,
        nameMedium = _nameMedium!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!,
        teamId = _teamId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Home
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("logo")
      // Writing also goes through obj(true), so Logo.toJson runs inside its own JSON object under
      // "logo".
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.Logo]
   */
  object Logo: Adapter<MatchStripeWithMatchQuery.Logo> {
    /**
     * Only __typename is taken in this pass; the logo's other fields belong to the Img fragment
     * and are read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Logo {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the logo object so ImgImpl_ResponseAdapter.Img reads it
      // from the first field, including fields the loop above passed over.
      reader.rewind()
      // The fragment adapter builds the img model, which is stored next to __typename.
      val h1_img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      
      // __typename is required even though nothing branches on it, so a logo without it throws
      // NullPointerException.
      return MatchStripeWithMatchQuery.Logo(
        __typename = __typename!!,
        img = h1_img   
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Logo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Img.toJson writes its fields into the same logo object right after __typename, so the
      // fragment is flattened rather than nested under an img key.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.Away]
   */
  object Away: Adapter<MatchStripeWithMatchQuery.Away> {
    /**
     * Has the same names and index order as Home; the only difference is the logo type, Logo1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "nameShort",
        "nameMedium",
        "logo",
        "ownTeam",
        "teamId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Away {
      var _name: String? = null
    var _nameShort: String? = null
    var _nameMedium: String? = null
    // Logo1 gives Away's logo its own model type, although it is parsed the same way as Home's
    // Logo.
    var _logo: MatchStripeWithMatchQuery.Logo1? = null
    var _ownTeam: Boolean? = null
    var _teamId: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as Home's logo: Logo1.fromJson calls rewind.
          3 -> _logo = Logo1.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; any one missing throws NullPointerException.
      return MatchStripeWithMatchQuery.Away(
        name = _name!!,
        nameShort = _nameShort!!,
        nameMedium = _nameMedium!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!,
        teamId = _teamId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Away
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("logo")
      Logo1.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.Logo1]
   */
  object Logo1: Adapter<MatchStripeWithMatchQuery.Logo1> {
    /**
     * Uses the same single-field first pass as Logo.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.Logo1 {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Lets the Img fragment adapter see the whole logo object; this relies on the buffered
      // obj(true) used for logo in Away.
      reader.rewind()
      val h1_img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      
      // __typename is checked with !!, so a logo without it fails here.
      return MatchStripeWithMatchQuery.Logo1(
        __typename = __typename!!,
        img = h1_img   
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.Logo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Flattens the Img fields into the logo object after __typename, as in Logo.toJson.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.SelectedData]
   */
  object SelectedData: Adapter<MatchStripeWithMatchQuery.SelectedData> {
    /**
     * Both entries are optional; an object with neither yields a SelectedData whose two fields are
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "competitionData",
        "matchDayData",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.SelectedData {
      var _competitionData: MatchStripeWithMatchQuery.CompetitionData? = null
    var _matchDayData: MatchStripeWithMatchQuery.MatchDayData? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each part is a nullable object, so "competitionData": null and a missing key both give
          // null.
          0 -> _competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchDayData = MatchDayData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here is checked with !!, so building SelectedData cannot fail once the loop ends.
      return MatchStripeWithMatchQuery.SelectedData(
        competitionData = _competitionData,
        matchDayData = _matchDayData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.SelectedData
    ) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.CompetitionData]
   */
  object CompetitionData: Adapter<MatchStripeWithMatchQuery.CompetitionData> {
    /**
     * key is index 0 and value is index 1; both are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.CompetitionData {
      var _key: String? = null
    var _value: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are checked with !!, so a competition entry missing key or value throws
      // NullPointerException even though the entry itself is optional in SelectedData.
      return MatchStripeWithMatchQuery.CompetitionData(
        key = _key!!,
        `value` = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.CompetitionData
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // value.value reads the model's value field; the outer value is the CompetitionData passed
      // in.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @link [MatchStripeWithMatchQuery.MatchDayData]
   */
  object MatchDayData: Adapter<MatchStripeWithMatchQuery.MatchDayData> {
    /**
     * Has the same key and value shape as CompetitionData, with a separate model type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeWithMatchQuery.MatchDayData {
      var _key: String? = null
    var _value: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, as in CompetitionData; a missing one throws
      // NullPointerException.
      return MatchStripeWithMatchQuery.MatchDayData(
        key = _key!!,
        `value` = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeWithMatchQuery.MatchDayData
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // The same name overlap as in CompetitionData.toJson applies: value.value is the entry's
      // value field.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
