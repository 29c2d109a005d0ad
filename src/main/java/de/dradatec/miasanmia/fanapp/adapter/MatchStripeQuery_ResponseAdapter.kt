/*
 * Converts the MatchStripeQuery response between JSON and its data classes, with one adapter
 * object per nesting level. Data reads an optional stripe through Stripe, and Stripe reads a
 * required sportEvents list through SportEvent. SportEvent reads __typename first, then reads the
 * same object again through OnMatch when that type is Match. Each fromJson loops over
 * reader.selectName with its own RESPONSE_NAMES, so every when index must match the field's
 * position in that list. toJson writes fields in that same order and never opens or closes the
 * surrounding object itself.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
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
import de.dradatec.miasanmia.fanapp.MatchStripeQuery

public object MatchStripeQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object OnMatch : Adapter<MatchStripeQuery.OnMatch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeQuery.OnMatch {
      // Fields start null so a missing key shows up after the loop; id is required, and the !!
      // below throws NullPointerException when it is absent, while sportsDataId may stay null.
      var id: String? = null
      var sportsDataId: String? = null

      // selectName gives the position of the next field in RESPONSE_NAMES, for example 1 for
      // "sportsDataId"; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchStripeQuery.OnMatch(
        id = id!!,
        sportsDataId = sportsDataId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeQuery.OnMatch
    ) {
      // Only field names and values are written here, so the caller owns the object; SportEvent
      // relies on this to put these fields inline after __typename.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId")
  }

  /**
   * @nodoc
   */
  public object SportEvent : Adapter<MatchStripeQuery.SportEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeQuery.SportEvent {
      var __typename: String? = null
      var onMatch: MatchStripeQuery.OnMatch? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without __typename fails here, because the type decides whether the fragment is
      // read.
      val typename = __typename ?: throw IllegalStateException("__typename was not found")

      // For a typename of "Match" the check passes and onMatch is filled; for any other typename
      // onMatch stays null.
      if (possibleTypes("Match").evaluate(customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)){
        // Rewinding returns the reader to the start of this object so OnMatch can read id and
        // sportsDataId from it; this depends on the buffering that Stripe requests with obj(true).
        reader.rewind()
        onMatch = OnMatch.fromJson(reader, customScalarAdapters)
      }

      return MatchStripeQuery.SportEvent(
        __typename = typename,
        onMatch = onMatch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeQuery.SportEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no key of their
      // own, mirroring how fromJson reads them.
      value.onMatch?.let {
        OnMatch.toJson(writer, customScalarAdapters, it)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  public object Stripe : Adapter<MatchStripeQuery.Stripe> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeQuery.Stripe {
      var highlightMatchId: String? = null
      var sportEvents: List<MatchStripeQuery.SportEvent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> highlightMatchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that SportEvent can rewind within it.
          1 -> sportEvents = SportEvent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // sportEvents is required, so the !! throws NullPointerException when the key was absent;
      // highlightMatchId may be null.
      return MatchStripeQuery.Stripe(
        highlightMatchId = highlightMatchId,
        sportEvents = sportEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeQuery.Stripe
    ) {
      writer.name("highlightMatchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightMatchId)
      writer.name("sportEvents")
      SportEvent.obj(true).list().toJson(writer, customScalarAdapters,
          value.sportEvents)
    }

    public val RESPONSE_NAMES: List<String> = listOf("highlightMatchId", "sportEvents")
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<MatchStripeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery.Data {
      var stripe: MatchStripeQuery.Stripe? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null for stripe to a null Stripe instead of passing it to the
          // Stripe adapter.
          0 -> stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchStripeQuery.Data(
        stripe = stripe
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchStripeQuery.Data
    ) {
      writer.name("stripe")
      Stripe.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
    }

    public val RESPONSE_NAMES: List<String> = listOf("stripe")
  }
}
