/*
 * Converts between JSON and the Img fragment model and its nested transformation-preset types,
 * using Apollo's JsonReader and JsonWriter. Reading an Img walks the field names and passes each
 * value to a scalar adapter or to TransformationPresets, which hands each of its eight keys to a
 * per-preset adapter wrapped with obj(true). Each per-preset adapter reads __typename, rewinds the
 * buffered object and reads it a second time through TFPresetImpl_ResponseAdapter.TFPreset, so
 * both results come from the same JSON object. Writing mirrors this: each toJson emits field names
 * in a fixed order, and the obj() wrapper around it opens and closes the object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused", "USELESS_CAST", "USELESS_IS_CHECK", "CAST_NEVER_SUCCEEDS")
/**
 * Holds no mutable state, so every nested adapter object can be shared across calls and threads.
 */
object ImgImpl_ResponseAdapter {

  /**
   * Reads and writes the fields of one Img object; fromJson starts with selectName and never
   * begins or ends an object, so it expects the reader to be positioned inside the object already.
   */
  object Img : Adapter<de.dradatec.miasanmia.article.fragment.Img> {
    /**
     * The position of each name in this list is the branch number in fromJson, so reordering the
     * list without reordering the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption", "transformationPresets")

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value. url and
     * alt are required: if either is missing, its !! at construction throws a
     * NullPointerException, while a missing caption or transformationPresets simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img {
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null
      var transformationPresets: de.dradatec.miasanmia.article.fragment.Img.TransformationPresets? = null
      while(true) {
        // A known name returns its index in RESPONSE_NAMES; any other result ends the loop and
        // moves on to building the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read as an untyped value, so whatever JSON shape arrives (string, number, map
          // or list) is kept as it came.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the caption branch, a plain StringAdapter is used here, so an explicit JSON
          // null for alt fails instead of being stored.
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() enters and leaves the nested object around TransformationPresets, and nullable()
          // turns a JSON null into a null field instead of calling into it.
          3 -> transformationPresets = TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"url":"u","alt":"a"} yields an Img whose caption and transformationPresets are
      // null, while {"url":"u"} throws at alt!!.
      return de.dradatec.miasanmia.article.fragment.Img(
        url = url!!,
        alt = alt!!,
        caption = caption,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes all four names on every call, including caption and transformationPresets when they
     * are null, which then appear as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("transformationPresets")
      // Uses the same obj().nullable() wrapping as fromJson, so a round trip keeps the nested
      // object shape.
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
    }
  }

  /**
   * Covers the eight preset entries of one transformationPresets object, and every entry is
   * required.
   */
  object TransformationPresets : Adapter<de.dradatec.miasanmia.article.fragment.Img.TransformationPresets> {
    /**
     * The branch numbers 0 to 7 in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "oneToOne", "twoToOne", "threeToTwo", "nineToTwelve", "fullbodyShot", "headShot", "portrait")

    /**
     * Unlike Img, none of the eight values may be absent: a response that lacks, for example,
     * portrait reaches portrait!! and throws, even when the other seven parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.TransformationPresets {
      var sixteenToNine: de.dradatec.miasanmia.article.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.miasanmia.article.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.miasanmia.article.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.miasanmia.article.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.miasanmia.article.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.miasanmia.article.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.miasanmia.article.fragment.Img.Portrait? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which each preset adapter needs because it calls
          // reader.rewind() to read the same object a second time.
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader, customScalarAdapters)
          1 -> oneToOne = OneToOne.obj(true).fromJson(reader, customScalarAdapters)
          2 -> twoToOne = TwoToOne.obj(true).fromJson(reader, customScalarAdapters)
          3 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> nineToTwelve = NineToTwelve.obj(true).fromJson(reader, customScalarAdapters)
          5 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader, customScalarAdapters)
          6 -> headShot = HeadShot.obj(true).fromJson(reader, customScalarAdapters)
          7 -> portrait = Portrait.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction happens only after the loop ends, so a missing key is reported only once the
      // whole object has been consumed.
      return de.dradatec.miasanmia.article.fragment.Img.TransformationPresets(
        sixteenToNine = sixteenToNine!!,
        oneToOne = oneToOne!!,
        twoToOne = twoToOne!!,
        threeToTwo = threeToTwo!!,
        nineToTwelve = nineToTwelve!!,
        fullbodyShot = fullbodyShot!!,
        headShot = headShot!!,
        portrait = portrait!!
      )
    }

    /**
     * Writes the presets in the fixed order of RESPONSE_NAMES, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.TransformationPresets,
    ) {
      writer.name("sixteenToNine")
      // obj(true) also wraps writing, and the preset adapter writes its fields into the object
      // that this wrapper opens.
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters, value.sixteenToNine)
      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer, customScalarAdapters, value.oneToOne)
      writer.name("twoToOne")
      TwoToOne.obj(true).toJson(writer, customScalarAdapters, value.twoToOne)
      writer.name("threeToTwo")
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters, value.threeToTwo)
      writer.name("nineToTwelve")
      NineToTwelve.obj(true).toJson(writer, customScalarAdapters, value.nineToTwelve)
      writer.name("fullbodyShot")
      FullbodyShot.obj(true).toJson(writer, customScalarAdapters, value.fullbodyShot)
      writer.name("headShot")
      HeadShot.obj(true).toJson(writer, customScalarAdapters, value.headShot)
      writer.name("portrait")
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }

  /**
   * Reads one preset object in two passes: first its __typename, then the whole object again as
   * the TFPreset fragment.
   */
  object TwoToOne : Adapter<de.dradatec.miasanmia.article.fragment.Img.TwoToOne> {
    /**
     * Only __typename is listed, so the loop extracts just that field and leaves the fragment's
     * fields for the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is required, but its !! is checked only after the fragment pass, so a missing
     * __typename throws after TFPreset has already parsed the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.TwoToOne {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the buffered reader back to the start of this object so TFPreset sees every field,
      // including those the loop above did not take; this depends on TransformationPresets
      // wrapping this adapter with obj(true).
      reader.rewind()
      // Parses the same object as the TFPreset fragment and keeps the result as a separate
      // tFPreset property beside __typename.
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.TwoToOne(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    /**
     * Writes __typename and then calls the fragment adapter without opening a new object between
     * the two calls, so the fragment's output goes into the same object that the enclosing wrapper
     * opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.TwoToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Works like TwoToOne, with the same two-pass read and single-object write, for the threeToTwo
   * entry.
   */
  object ThreeToTwo : Adapter<de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader supplied by obj(true) in TransformationPresets, just as TwoToOne
      // does.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass pattern, for the oneToOne entry.
   */
  object OneToOne : Adapter<de.dradatec.miasanmia.article.fragment.Img.OneToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.OneToOne {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here again depends on the obj(true) wrapping in TransformationPresets.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.OneToOne(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.OneToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass pattern, for the sixteenToNine entry, which TransformationPresets reads and
   * writes first.
   */
  object SixteenToNine : Adapter<de.dradatec.miasanmia.article.fragment.Img.SixteenToNine> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.SixteenToNine {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the buffering from obj(true), this rewind could not return to the start of the
      // object.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.SixteenToNine,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass pattern, for the portrait entry, which TransformationPresets reads and writes
   * last.
   */
  object Portrait : Adapter<de.dradatec.miasanmia.article.fragment.Img.Portrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.Portrait {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered portrait object so the fragment pass can read it from
      // the top.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.Portrait(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.Portrait,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass pattern, for the nineToTwelve entry.
   */
  object NineToTwelve : Adapter<de.dradatec.miasanmia.article.fragment.Img.NineToTwelve> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.NineToTwelve {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object before the fragment pass, as in the other preset adapters.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.NineToTwelve,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass pattern, for the headShot entry.
   */
  object HeadShot : Adapter<de.dradatec.miasanmia.article.fragment.Img.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.HeadShot {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment pass after this rewind re-reads __typename together with its own fields if
      // its adapter asks for them.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.HeadShot(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass pattern, for the fullbodyShot entry.
   */
  object FullbodyShot : Adapter<de.dradatec.miasanmia.article.fragment.Img.FullbodyShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.FullbodyShot {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object before the fragment pass, as in the other preset adapters.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.Img.FullbodyShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the output, and reading does not depend on that
      // order because each pass selects names by itself.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
