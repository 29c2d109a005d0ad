/*
 * Converts the JSON response of MiniTickerPageQuery to and from its Kotlin model, with one Apollo
 * Adapter object per model type. Reading starts at Data, which reads the matchticker list through
 * Matchticker. Each entry's data object goes to Data1, which reads __typename and then rereads the
 * same buffered object with the one fragment adapter whose type name matches; comment entries
 * resolve their assets the same way through Asset. Every fromJson fills nullable locals in a
 * selectName loop and then forces the required ones with !!, so a missing required key throws.
 * Every toJson writes keys in RESPONSE_NAMES order, and the two polymorphic adapters write
 * fragment fields into the parent object without a key of their own.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.MiniTickerPageQuery
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.PenaltyType
import de.dradatec.miasanmia.type.adapter.CardType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.LivetickerEntryType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.PenaltyType_ResponseAdapter

/**
 * Holds no state: each nested adapter is a singleton object, so all reads and writes share the
 * same instances, and each call keeps its state only in the local variables of its own fromJson.
 */
object MiniTickerPageQuery_ResponseAdapter {

  /**
   * Root adapter; the response data object has a single required key, matchticker.
   */
  object Data : Adapter<MiniTickerPageQuery.Data> {
    /**
     * Walks the keys of the root object and keeps only matchticker. An empty JSON array gives an
     * empty list, but an absent key leaves _matchticker null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Data {
      var _matchticker: List<MiniTickerPageQuery.Matchticker>? = null

      while (true) {
        // selectName returns the position of the next known key in RESPONSE_NAMES. Any other
        // result, which selectName gives at the end of the object, takes the else branch and
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads one JSON object through Matchticker without buffering, and list() applies
          // it to each array element, so entries keep their order from the array.
          0 -> _matchticker = Matchticker.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response had no matchticker key, the !! here throws a NullPointerException, because
      // Data has no other field to build from.
      return MiniTickerPageQuery.Data(
        _matchticker!!
      )
    }

    /**
     * Mirrors fromJson: the list goes out element by element through the same Matchticker adapter,
     * so a value read by fromJson is written back under the same key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Data) {
      writer.name("matchticker")
      Matchticker.obj().list().toJson(writer, customScalarAdapters, value.matchticker)
    }

    /**
     * Each name's position here is the index the when in fromJson matches on. Inserting or
     * reordering names must be matched by renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "matchticker"
    )
  }

  /**
   * Polymorphic data object of a ticker entry. Besides __typename it holds one nullable slot per
   * entry kind. At most one slot is filled, because each check below names a different single
   * type.
   */
  object Data1 : Adapter<MiniTickerPageQuery.Data1> {
    /**
     * Needs a reader that can rewind, which is why Matchticker reads this object with
     * Data1.obj(true). The first pass looks only for __typename; the other keys are read later by
     * the fragment adapters after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Data1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename leaves nothing to choose a fragment by, so reading stops with an
      // IllegalStateException before any fragment is tried.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment re-reads the buffered object from the start.
      var _onLivetickerComment: MiniTickerPageQuery.OnLivetickerComment? = null
      // possibleTypes with a single name matches only when __typename equals that name. For
      // example, "LivetickerMatchGoal" fails this check and passes the next one, so only
      // _onLivetickerMatchGoal gets set.
      if (possibleTypes("LivetickerComment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind goes back to the start of this object, so the fragment adapter sees every key,
        // including those that came before __typename.
        reader.rewind()
        _onLivetickerComment = OnLivetickerComment.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerMatchGoal: MiniTickerPageQuery.OnLivetickerMatchGoal? = null
      // Same pattern as above: check the single type name, rewind, then read the whole object with
      // the fragment adapter.
      if (possibleTypes("LivetickerMatchGoal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchGoal = OnLivetickerMatchGoal.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerMatchSubstitution: MiniTickerPageQuery.OnLivetickerMatchSubstitution? = null
      if (possibleTypes("LivetickerMatchSubstitution").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchSubstitution = OnLivetickerMatchSubstitution.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerMatchCard: MiniTickerPageQuery.OnLivetickerMatchCard? = null
      if (possibleTypes("LivetickerMatchCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchCard = OnLivetickerMatchCard.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerWhistle: MiniTickerPageQuery.OnLivetickerWhistle? = null
      if (possibleTypes("LivetickerWhistle").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerWhistle = OnLivetickerWhistle.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerQuote: MiniTickerPageQuery.OnLivetickerQuote? = null
      if (possibleTypes("LivetickerQuote").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerQuote = OnLivetickerQuote.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerVar: MiniTickerPageQuery.OnLivetickerVar? = null
      if (possibleTypes("LivetickerVar").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerVar = OnLivetickerVar.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerMatchShootOut: MiniTickerPageQuery.OnLivetickerMatchShootOut? = null
      // Last of the eight checks. None of them returns early, so every check runs even after an
      // earlier one has matched.
      if (possibleTypes("LivetickerMatchShootOut").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchShootOut = OnLivetickerMatchShootOut.fromJson(reader, customScalarAdapters)
      }

      // If __typename matches none of the eight names, the result carries only __typename and
      // every fragment slot is null, with no error raised.
      return MiniTickerPageQuery.Data1(
        __typename,
        _onLivetickerComment,
        _onLivetickerMatchGoal,
        _onLivetickerMatchSubstitution,
        _onLivetickerMatchCard,
        _onLivetickerWhistle,
        _onLivetickerQuote,
        _onLivetickerVar,
        _onLivetickerMatchShootOut
      )
    }

    /**
     * Writes __typename first, then the fields of any non-null fragment directly into the same
     * object with no key of their own. This is the flat shape fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Data1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // These null checks guarantee that the !! inside succeeds. A value with all slots null
      // produces an object containing only __typename.
      if (value.onLivetickerComment != null) {
        OnLivetickerComment.toJson(writer, customScalarAdapters, value.onLivetickerComment!!)
      }
      if (value.onLivetickerMatchGoal != null) {
        OnLivetickerMatchGoal.toJson(writer, customScalarAdapters, value.onLivetickerMatchGoal!!)
      }
      if (value.onLivetickerMatchSubstitution != null) {
        OnLivetickerMatchSubstitution.toJson(writer, customScalarAdapters, value.onLivetickerMatchSubstitution!!)
      }
      if (value.onLivetickerMatchCard != null) {
        OnLivetickerMatchCard.toJson(writer, customScalarAdapters, value.onLivetickerMatchCard!!)
      }
      if (value.onLivetickerWhistle != null) {
        OnLivetickerWhistle.toJson(writer, customScalarAdapters, value.onLivetickerWhistle!!)
      }
      if (value.onLivetickerQuote != null) {
        OnLivetickerQuote.toJson(writer, customScalarAdapters, value.onLivetickerQuote!!)
      }
      if (value.onLivetickerVar != null) {
        OnLivetickerVar.toJson(writer, customScalarAdapters, value.onLivetickerVar!!)
      }
      if (value.onLivetickerMatchShootOut != null) {
        OnLivetickerMatchShootOut.toJson(writer, customScalarAdapters, value.onLivetickerMatchShootOut!!)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * One ticker entry: shared metadata fields plus the polymorphic data object.
   */
  object Matchticker : Adapter<MiniTickerPageQuery.Matchticker> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Matchticker {
      // Each local starts as null so the return can tell present keys from absent ones. Required
      // fields are then forced with !!, and optional ones pass through as null.
      var _id: String? = null
      var _minute: String? = null
      var _entryType: LivetickerEntryType? = null
      // timestampCreate and timestampUpdate are read through the Any adapters. They therefore keep
      // whatever JSON value the server sends, such as a string or a number, rather than a fixed
      // Kotlin type.
      var _timestampCreate: Any? = null
      var _timestampUpdate: Any? = null
      var _highlight: Boolean? = null
      var _data: MiniTickerPageQuery.Data1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // minute uses the nullable adapter, so a JSON null and a missing key both end as null.
          // id, entryType, timestampCreate, highlight and data are required and are checked by !!
          // at the return.
          1 -> _minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // entryType is decoded by LivetickerEntryType_ResponseAdapter and stored next to data.
          // Data1 does not use it to pick a fragment; it uses __typename alone.
          2 -> _entryType = LivetickerEntryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timestampCreate = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timestampUpdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _highlight = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the data object so Data1.fromJson can rewind it for its fragment
          // read.
          6 -> _data = Data1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keys may arrive in any order. A repeated key overwrites the earlier value, because each
      // branch simply reassigns its local.
      return MiniTickerPageQuery.Matchticker(
        _id!!,
        _minute,
        _entryType!!,
        _timestampCreate!!,
        _timestampUpdate,
        _highlight!!,
        _data!!
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order. minute and timestampUpdate are written even
     * when they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Matchticker) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("minute")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)

      writer.name("entryType")
      LivetickerEntryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entryType)

      writer.name("timestampCreate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestampCreate)

      writer.name("timestampUpdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestampUpdate)

      writer.name("highlight")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.highlight)

      writer.name("data")
      // Data1 is written through obj(true), as on read, so its __typename and fragment fields land
      // inside one data object.
      Data1.obj(true).toJson(writer, customScalarAdapters, value.data)
    }

    /**
     * Index 0 is id and index 6 is data, matching the numbered branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "minute",
      "entryType",
      "timestampCreate",
      "timestampUpdate",
      "highlight",
      "data"
    )
  }

  /**
   * Fields of a data object whose __typename is LivetickerComment, including its nested list of
   * assets.
   */
  object OnLivetickerComment : Adapter<MiniTickerPageQuery.OnLivetickerComment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerComment {
      var _headline: String? = null
      var _comment: String? = null
      var _assets: List<MiniTickerPageQuery.Asset>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // headline and comment may be null. assets is required: a comment without an assets key
          // fails at !!, while an empty array gives an empty list.
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each asset is itself polymorphic, so Asset is wrapped in obj(true) for the same rewind
          // reason as Data1, and then in list() for the array.
          2 -> _assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerComment(
        _headline,
        _comment,
        _assets!!
      )
    }

    /**
     * Writes the assets back through the same buffered, list-wrapped Asset adapter that reads
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerComment) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("assets")
      Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "assets"
    )
  }

  /**
   * Asset fragment for __typename LivetickerTeaser. Its only field, title, is required.
   */
  object OnLivetickerTeaser : Adapter<MiniTickerPageQuery.OnLivetickerTeaser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerTeaser {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A teaser object without a title key throws here, even though Asset has already matched its
      // type name.
      return MiniTickerPageQuery.OnLivetickerTeaser(
        _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerTeaser) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "title"
    )
  }

  object OnLivetickerImageFragment : Adapter<MiniTickerPageQuery.OnLivetickerImageFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerImageFragment {
      var _copyright: String? = null
      var _image: MiniTickerPageQuery.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image is read with plain obj(), because it has no type check and never needs a rewind.
          1 -> _image = Image.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerImageFragment(
        _copyright,
        _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerImageFragment) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)

      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "copyright",
      "image"
    )
  }

  /**
   * Same shape as the image fragment, but the required nested object is video, read by Video.
   */
  object OnLivetickerVideoFragment : Adapter<MiniTickerPageQuery.OnLivetickerVideoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerVideoFragment {
      var _copyright: String? = null
      var _video: MiniTickerPageQuery.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _video = Video.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerVideoFragment(
        _copyright,
        _video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerVideoFragment) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)

      writer.name("video")
      Video.obj().toJson(writer, customScalarAdapters, value.video)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "copyright",
      "video"
    )
  }

  /**
   * Asset fragment that carries only the required kalturaId string.
   */
  object OnLivetickerKalturaVideoFragment : Adapter<MiniTickerPageQuery.OnLivetickerKalturaVideoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerKalturaVideoFragment {
      var _kalturaId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerKalturaVideoFragment(
        _kalturaId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerKalturaVideoFragment) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "kalturaId"
    )
  }

  /**
   * Goal entry. goalType and retracted are required; penaltyType, scorer, both emblems, both goal
   * counts and isFcbEvent are optional.
   */
  object OnLivetickerMatchGoal : Adapter<MiniTickerPageQuery.OnLivetickerMatchGoal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerMatchGoal {
      var _headline: String? = null
      var _comment: String? = null
      var _goalType: GoalType? = null
      var _penaltyType: PenaltyType? = null
      var _scorer: MiniTickerPageQuery.Scorer? = null
      var _homeTeamEmblem: Any? = null
      var _awayTeamEmblem: Any? = null
      var _goalStatusHomeTeam: Int? = null
      var _goalStatusAwayTeam: Int? = null
      var _isFcbEvent: Boolean? = null
      var _retracted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // GoalType_ResponseAdapter is not wrapped in nullable(), and the !! at the return makes
          // goalType mandatory. penaltyType on the next line is wrapped and may be null.
          2 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _penaltyType = PenaltyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // scorer is optional, so obj() is wrapped in nullable(). A JSON null then yields null
          // without Scorer being called.
          4 -> _scorer = Scorer.obj().nullable().fromJson(reader, customScalarAdapters)
          // The team emblems are read as untyped JSON values, and either one may be null.
          5 -> _homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The goal counts are nullable Ints, so a JSON null leaves them null rather than 0.
          7 -> _goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // retracted is required: a goal entry without it fails at the !! below even if every
          // other field is present.
          10 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerMatchGoal(
        _headline,
        _comment,
        _goalType!!,
        _penaltyType,
        _scorer,
        _homeTeamEmblem,
        _awayTeamEmblem,
        _goalStatusHomeTeam,
        _goalStatusAwayTeam,
        _isFcbEvent,
        _retracted!!
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order. Nullable fields are written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerMatchGoal) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)

      writer.name("penaltyType")
      PenaltyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyType)

      writer.name("scorer")
      Scorer.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)

      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)

      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
    }

    /**
     * The when in fromJson depends on these positions; for example, index 10 must stay retracted.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "goalType",
      "penaltyType",
      "scorer",
      "homeTeamEmblem",
      "awayTeamEmblem",
      "goalStatusHomeTeam",
      "goalStatusAwayTeam",
      "isFcbEvent",
      "retracted"
    )
  }

  /**
   * Substitution entry. This object has no required key, so a missing field here never throws;
   * each player object that is present must still have a name and a number.
   */
  object OnLivetickerMatchSubstitution : Adapter<MiniTickerPageQuery.OnLivetickerMatchSubstitution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerMatchSubstitution {
      var _headline: String? = null
      var _comment: String? = null
      var _playerJoin: MiniTickerPageQuery.PlayerJoin? = null
      var _playerLeave: MiniTickerPageQuery.PlayerLeave? = null
      var _isFcbEvent: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // playerJoin and playerLeave may each be null on their own. For example, an entry
          // carrying only playerLeave yields a null playerJoin.
          2 -> _playerJoin = PlayerJoin.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _playerLeave = PlayerLeave.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerMatchSubstitution(
        _headline,
        _comment,
        _playerJoin,
        _playerLeave,
        _isFcbEvent
      )
    }

    /**
     * Writes both player keys every time, as JSON null for an absent player.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerMatchSubstitution) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("playerJoin")
      PlayerJoin.obj().nullable().toJson(writer, customScalarAdapters, value.playerJoin)

      writer.name("playerLeave")
      PlayerLeave.obj().nullable().toJson(writer, customScalarAdapters, value.playerLeave)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "playerJoin",
      "playerLeave",
      "isFcbEvent"
    )
  }

  /**
   * Card entry. card and retracted are required; the booked player is optional and is read by
   * Player.
   */
  object OnLivetickerMatchCard : Adapter<MiniTickerPageQuery.OnLivetickerMatchCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerMatchCard {
      var _headline: String? = null
      var _comment: String? = null
      var _card: CardType? = null
      var _retracted: Boolean? = null
      var _isFcbEvent: Boolean? = null
      var _player: MiniTickerPageQuery.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // CardType_ResponseAdapter is not wrapped in nullable(), and the !! at the return makes
          // card mandatory.
          2 -> _card = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerMatchCard(
        _headline,
        _comment,
        _card!!,
        _retracted!!,
        _isFcbEvent,
        _player
      )
    }

    /**
     * Player goes through nullable(), which writes JSON null when the value has no player.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerMatchCard) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("card")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.card)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("player")
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "card",
      "retracted",
      "isFcbEvent",
      "player"
    )
  }

  /**
   * Whistle entry with an optional match period. No field here is required, so an empty object
   * yields three nulls.
   */
  object OnLivetickerWhistle : Adapter<MiniTickerPageQuery.OnLivetickerWhistle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerWhistle {
      var _headline: String? = null
      var _comment: String? = null
      var _matchPeriod: MatchPeriod? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // MatchPeriod_ResponseAdapter is wrapped in nullable(), so a JSON null period comes back
          // as null instead of reaching the enum adapter.
          2 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerWhistle(
        _headline,
        _comment,
        _matchPeriod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerWhistle) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "matchPeriod"
    )
  }

  /**
   * Quote entry. author and quote are both required, so a missing one throws at the return.
   */
  object OnLivetickerQuote : Adapter<MiniTickerPageQuery.OnLivetickerQuote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerQuote {
      var _author: String? = null
      var _quote: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerQuote(
        _author!!,
        _quote!!
      )
    }

    /**
     * Both values are written with the non-null StringAdapter, matching the required fields read
     * above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerQuote) {
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "author",
      "quote"
    )
  }

  /**
   * Entry for __typename LivetickerVar, with only an optional headline and comment.
   */
  object OnLivetickerVar : Adapter<MiniTickerPageQuery.OnLivetickerVar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerVar {
      var _headline: String? = null
      var _comment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerVar(
        _headline,
        _comment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerVar) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment"
    )
  }

  /**
   * Shoot-out entry. It is shaped like the goal entry, adds hit, and requires only retracted and
   * hit. Its scorer is read by Scorer1, whose image is nested as image.image.url.
   */
  object OnLivetickerMatchShootOut : Adapter<MiniTickerPageQuery.OnLivetickerMatchShootOut> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerMatchShootOut {
      var _headline: String? = null
      var _comment: String? = null
      var _isFcbEvent: Boolean? = null
      var _homeTeamEmblem: Any? = null
      var _awayTeamEmblem: Any? = null
      var _retracted: Boolean? = null
      var _goalStatusHomeTeam: Int? = null
      var _goalStatusAwayTeam: Int? = null
      var _hit: Boolean? = null
      var _scorer: MiniTickerPageQuery.Scorer1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // hit is forced with !! at the return, so it must be present as true or false.
          8 -> _hit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Scorer1 builds a different model type from Scorer and lists its keys in a different
          // order, so each has its own index table.
          9 -> _scorer = Scorer1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.OnLivetickerMatchShootOut(
        _headline,
        _comment,
        _isFcbEvent,
        _homeTeamEmblem,
        _awayTeamEmblem,
        _retracted!!,
        _goalStatusHomeTeam,
        _goalStatusAwayTeam,
        _hit!!,
        _scorer
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order. hit and retracted are always written as
     * booleans.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.OnLivetickerMatchShootOut) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

      writer.name("hit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hit)

      writer.name("scorer")
      Scorer1.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "isFcbEvent",
      "homeTeamEmblem",
      "awayTeamEmblem",
      "retracted",
      "goalStatusHomeTeam",
      "goalStatusAwayTeam",
      "hit",
      "scorer"
    )
  }

  /**
   * Booked player of a card entry. id may be null, while name and number are required.
   */
  object Player : Adapter<MiniTickerPageQuery.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Player {
      var _id: String? = null
      var _name: String? = null
      var _number: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // number is required: a missing key fails at !! rather than defaulting to 0.
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Player(
        _id,
        _name!!,
        _number!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Player) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "number"
    )
  }

  /**
   * Incoming player of a substitution. name and number are required, and isFcbPlayer is optional.
   */
  object PlayerJoin : Adapter<MiniTickerPageQuery.PlayerJoin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.PlayerJoin {
      var _name: String? = null
      var _number: Int? = null
      var _isFcbPlayer: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.PlayerJoin(
        _name!!,
        _number!!,
        _isFcbPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.PlayerJoin) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "number",
      "isFcbPlayer"
    )
  }

  /**
   * Outgoing player. It is read and written exactly like PlayerJoin; only the model type differs.
   */
  object PlayerLeave : Adapter<MiniTickerPageQuery.PlayerLeave> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.PlayerLeave {
      var _name: String? = null
      var _number: Int? = null
      var _isFcbPlayer: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.PlayerLeave(
        _name!!,
        _number!!,
        _isFcbPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.PlayerLeave) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "number",
      "isFcbPlayer"
    )
  }

  /**
   * Goal scorer with required name and number, optional id and isFcbPlayer, and optional gif and
   * image objects.
   */
  object Scorer : Adapter<MiniTickerPageQuery.Scorer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Scorer {
      var _id: String? = null
      var _name: String? = null
      var _number: Int? = null
      var _isFcbPlayer: Boolean? = null
      var _gif: MiniTickerPageQuery.Gif? = null
      var _image: MiniTickerPageQuery.Image1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // gif and image may be JSON null. When present, Gif requires its gif string, and Image1
          // requires a nested image object that holds a url.
          4 -> _gif = Gif.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Scorer(
        _id,
        _name!!,
        _number!!,
        _isFcbPlayer,
        _gif,
        _image
      )
    }

    /**
     * gif and image go through nullable(), so a scorer without them writes null for both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Scorer) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)

      writer.name("gif")
      Gif.obj().nullable().toJson(writer, customScalarAdapters, value.gif)

      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "number",
      "isFcbPlayer",
      "gif",
      "image"
    )
  }

  /**
   * Shoot-out scorer with the same fields as Scorer, except that isFcbPlayer comes second in
   * RESPONSE_NAMES. Index 1 here is isFcbPlayer, whereas index 1 in Scorer is name.
   */
  object Scorer1 : Adapter<MiniTickerPageQuery.Scorer1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Scorer1 {
      var _id: String? = null
      var _isFcbPlayer: Boolean? = null
      var _name: String? = null
      var _number: Int? = null
      var _gif: MiniTickerPageQuery.Gif1? = null
      var _image: MiniTickerPageQuery.Image3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _gif = Gif1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _image = Image3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Scorer1(
        _id,
        _isFcbPlayer,
        _name!!,
        _number!!,
        _gif,
        _image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Scorer1) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("gif")
      Gif1.obj().nullable().toJson(writer, customScalarAdapters, value.gif)

      writer.name("image")
      Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }

    /**
     * This order drives both the when indices in fromJson and the order in which toJson writes
     * keys.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isFcbPlayer",
      "name",
      "number",
      "gif",
      "image"
    )
  }

  /**
   * Holds a single required gif string for the goal scorer.
   */
  object Gif : Adapter<MiniTickerPageQuery.Gif> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Gif {
      var _gif: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gif = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Gif(
        _gif!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Gif) {
      writer.name("gif")
      StringAdapter.toJson(writer, customScalarAdapters, value.gif)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "gif"
    )
  }

  /**
   * Same as Gif, used under Scorer1 and building its own model type.
   */
  object Gif1 : Adapter<MiniTickerPageQuery.Gif1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Gif1 {
      var _gif: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gif = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Gif1(
        _gif!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Gif1) {
      writer.name("gif")
      StringAdapter.toJson(writer, customScalarAdapters, value.gif)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "gif"
    )
  }

  /**
   * Image of an image-fragment asset; url is required.
   */
  object Image : Adapter<MiniTickerPageQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Image(
        _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Image) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )
  }

  /**
   * First level of the scorer's image nesting. This object holds another image object, read by
   * Image2, which holds the url.
   */
  object Image1 : Adapter<MiniTickerPageQuery.Image1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image1 {
      var _image: MiniTickerPageQuery.Image2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image2 is not wrapped in nullable(), and the !! at the return requires the key, so a
          // present scorer image must contain an inner image.
          0 -> _image = Image2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Image1(
        _image!!
      )
    }

    /**
     * Writes the nested object back, so the output keeps the two-level image.image.url shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Image1) {
      writer.name("image")
      Image2.obj().toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "image"
    )
  }

  /**
   * Innermost url holder under Image1; url is required.
   */
  object Image2 : Adapter<MiniTickerPageQuery.Image2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image2 {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Image2(
        _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Image2) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )
  }

  /**
   * Same nesting as Image1, for the shoot-out scorer; the inner object is read by Image4.
   */
  object Image3 : Adapter<MiniTickerPageQuery.Image3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image3 {
      var _image: MiniTickerPageQuery.Image4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = Image4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Image3(
        _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Image3) {
      writer.name("image")
      Image4.obj().toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "image"
    )
  }

  /**
   * Innermost url holder under Image3; url is required.
   */
  object Image4 : Adapter<MiniTickerPageQuery.Image4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image4 {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Image4(
        _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Image4) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )
  }

  /**
   * url of a video-fragment asset; it is required.
   */
  object Video : Adapter<MiniTickerPageQuery.Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Video {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniTickerPageQuery.Video(
        _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Video) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )
  }

  /**
   * Polymorphic asset of a comment entry. Like Data1, it is resolved by __typename, here over four
   * asset kinds.
   */
  object Asset : Adapter<MiniTickerPageQuery.Asset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Asset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no asset kind can be chosen, so reading fails here with an
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment re-reads the buffered object from the start.
      var _onLivetickerTeaser: MiniTickerPageQuery.OnLivetickerTeaser? = null
      // Single-name check. "LivetickerImageFragment" passes only the second check, so only the
      // image fragment is read; an unlisted name leaves all four slots null.
      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This rewind works because OnLivetickerComment reads each Asset through obj(true).
        reader.rewind()
        _onLivetickerTeaser = OnLivetickerTeaser.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerImageFragment: MiniTickerPageQuery.OnLivetickerImageFragment? = null
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerImageFragment = OnLivetickerImageFragment.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerVideoFragment: MiniTickerPageQuery.OnLivetickerVideoFragment? = null
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerVideoFragment = OnLivetickerVideoFragment.fromJson(reader, customScalarAdapters)
      }

      var _onLivetickerKalturaVideoFragment: MiniTickerPageQuery.OnLivetickerKalturaVideoFragment? = null
      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerKalturaVideoFragment = OnLivetickerKalturaVideoFragment.fromJson(reader, customScalarAdapters)
      }

      return MiniTickerPageQuery.Asset(
        __typename,
        _onLivetickerTeaser,
        _onLivetickerImageFragment,
        _onLivetickerVideoFragment,
        _onLivetickerKalturaVideoFragment
      )
    }

    /**
     * Writes __typename and then the fields of the non-null fragment flat in the same object. A
     * teaser asset, for instance, comes out with the keys __typename and title.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MiniTickerPageQuery.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onLivetickerTeaser != null) {
        OnLivetickerTeaser.toJson(writer, customScalarAdapters, value.onLivetickerTeaser!!)
      }
      if (value.onLivetickerImageFragment != null) {
        OnLivetickerImageFragment.toJson(writer, customScalarAdapters, value.onLivetickerImageFragment!!)
      }
      if (value.onLivetickerVideoFragment != null) {
        OnLivetickerVideoFragment.toJson(writer, customScalarAdapters, value.onLivetickerVideoFragment!!)
      }
      if (value.onLivetickerKalturaVideoFragment != null) {
        OnLivetickerKalturaVideoFragment.toJson(writer, customScalarAdapters, value.onLivetickerKalturaVideoFragment!!)
      }
    }

    /**
     * The first pass selects only __typename; fragment keys are left for the rewound reads.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
