/*
 * Converts a liveticker entry between JSON and the TEntry model, in both directions. TEntry reads
 * and writes the entry's scalar fields and passes the nested "data" object to Data through
 * obj(true), which buffers that object. Data first reads __typename. It then rewinds the buffered
 * reader and lets the fragment adapter for the matching concrete type parse the same fields again.
 * Writing follows the same shape: __typename first, then the fields of each non-null fragment,
 * flattened into one object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.LivetickerEntryType
import de.dradatec.miasanmia.article.type.adapter.LivetickerEntryType_ResponseAdapter

object TEntryImpl_ResponseAdapter {
  object Data : Adapter<de.dradatec.miasanmia.article.fragment.TEntry.Data> {
    /**
     * The first pass looks only for __typename. Every other field is left for the fragment adapter
     * chosen below, which reads it after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TEntry.Data
        {
      var __typename: String? = null
      while (true) {
        // Any result of selectName other than 0 ends this loop, and the reader is later rewound.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without __typename, so a missing type name fails the whole entry
      // instead of yielding an empty Data.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var tMatchCard: TMatchCard? = null
      // Each check compares __typename with one literal type name. The nine names are all
      // distinct, so at most one fragment is filled and the rest stay null. For example,
      // "LivetickerComment" fills only tComment. A type name outside the nine leaves all of them
      // null and returns Data with just __typename.
      if (possibleTypes("LivetickerMatchCard").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        // rewind moves the reader back to the start of this object, so the fragment adapter sees
        // every field, including the ones passed over while looking for __typename. This relies on
        // the buffering that TEntry.fromJson requests with Data.obj(true).
        reader.rewind()
        tMatchCard = TMatchCardImpl_ResponseAdapter.TMatchCard.fromJson(reader, customScalarAdapters)
      }
      var tComment: TComment? = null
      if (possibleTypes("LivetickerComment").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tComment = TCommentImpl_ResponseAdapter.TComment.fromJson(reader, customScalarAdapters)
      }
      var tBanner: TBanner? = null
      if (possibleTypes("LivetickerBanner").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tBanner = TBannerImpl_ResponseAdapter.TBanner.fromJson(reader, customScalarAdapters)
      }
      var tMatchGoal: TMatchGoal? = null
      if (possibleTypes("LivetickerMatchGoal").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tMatchGoal = TMatchGoalImpl_ResponseAdapter.TMatchGoal.fromJson(reader, customScalarAdapters)
      }
      var tMatchSub: TMatchSub? = null
      if (possibleTypes("LivetickerMatchSubstitution").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tMatchSub = TMatchSubImpl_ResponseAdapter.TMatchSub.fromJson(reader, customScalarAdapters)
      }
      var tQuote: TQuote? = null
      if (possibleTypes("LivetickerQuote").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tQuote = TQuoteImpl_ResponseAdapter.TQuote.fromJson(reader, customScalarAdapters)
      }
      var tSocial: TSocial? = null
      if (possibleTypes("LivetickerSocial").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tSocial = TSocialImpl_ResponseAdapter.TSocial.fromJson(reader, customScalarAdapters)
      }
      var tWhistle: TWhistle? = null
      if (possibleTypes("LivetickerWhistle").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tWhistle = TWhistleImpl_ResponseAdapter.TWhistle.fromJson(reader, customScalarAdapters)
      }
      var tVar: TVar? = null
      if (possibleTypes("LivetickerVar").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        tVar = TVarImpl_ResponseAdapter.TVar.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.TEntry.Data(
        __typename = __typename,
        tMatchCard = tMatchCard,
        tComment = tComment,
        tBanner = tBanner,
        tMatchGoal = tMatchGoal,
        tMatchSub = tMatchSub,
        tQuote = tQuote,
        tSocial = tSocial,
        tWhistle = tWhistle,
        tVar = tVar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TEntry.Data,
    ) {
      // There is no beginObject here because the obj wrapper around Data opens the object. The
      // fragment adapters below write their pairs into that same object, not under a field name of
      // their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so when the type matched none of the nine, the output holds
      // only __typename.
      if (value.tMatchCard != null) {
        TMatchCardImpl_ResponseAdapter.TMatchCard.toJson(writer, customScalarAdapters, value.tMatchCard)
      }
      if (value.tComment != null) {
        TCommentImpl_ResponseAdapter.TComment.toJson(writer, customScalarAdapters, value.tComment)
      }
      if (value.tBanner != null) {
        TBannerImpl_ResponseAdapter.TBanner.toJson(writer, customScalarAdapters, value.tBanner)
      }
      if (value.tMatchGoal != null) {
        TMatchGoalImpl_ResponseAdapter.TMatchGoal.toJson(writer, customScalarAdapters, value.tMatchGoal)
      }
      if (value.tMatchSub != null) {
        TMatchSubImpl_ResponseAdapter.TMatchSub.toJson(writer, customScalarAdapters, value.tMatchSub)
      }
      if (value.tQuote != null) {
        TQuoteImpl_ResponseAdapter.TQuote.toJson(writer, customScalarAdapters, value.tQuote)
      }
      if (value.tSocial != null) {
        TSocialImpl_ResponseAdapter.TSocial.toJson(writer, customScalarAdapters, value.tSocial)
      }
      if (value.tWhistle != null) {
        TWhistleImpl_ResponseAdapter.TWhistle.toJson(writer, customScalarAdapters, value.tWhistle)
      }
      if (value.tVar != null) {
        TVarImpl_ResponseAdapter.TVar.toJson(writer, customScalarAdapters, value.tVar)
      }
    }
  }

  object TEntry : Adapter<de.dradatec.miasanmia.article.fragment.TEntry> {
    /**
     * Fields may arrive in any order, and each name's index in this list selects its branch in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "entryType", "minute", "timestampCreate",
        "timestampUpdate", "data")

    /**
     * Any field absent from the JSON keeps its null start value until the checks at the return.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TEntry {
      var id: String? = null
      var entryType: LivetickerEntryType? = null
      var minute: String? = null
      var timestampCreate: Any? = null
      var timestampUpdate: Any? = null
      var data: de.dradatec.miasanmia.article.fragment.TEntry.Data? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> entryType = LivetickerEntryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> timestampCreate = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> timestampUpdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads data as its own nested object and buffers it, which Data.fromJson
          // needs for its rewind calls.
          5 -> data = Data.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, entryType, timestampCreate or data was absent, its `!!` throws
      // NullPointerException. Only minute and timestampUpdate may stay null.
      return de.dradatec.miasanmia.article.fragment.TEntry(
        id = id!!,
        entryType = entryType!!,
        minute = minute,
        timestampCreate = timestampCreate!!,
        timestampUpdate = timestampUpdate,
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TEntry,
    ) {
      // Fields are always written in this fixed order, whatever order they were read in. The
      // enclosing object is opened by the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("entryType")
      LivetickerEntryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entryType)
      writer.name("minute")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("timestampCreate")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.timestampCreate)
      writer.name("timestampUpdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.timestampUpdate)
      writer.name("data")
      // This uses the same obj(true) wrapper as fromJson, so data is written as its own nested
      // object containing __typename and the matched fragment's fields.
      Data.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }
}
