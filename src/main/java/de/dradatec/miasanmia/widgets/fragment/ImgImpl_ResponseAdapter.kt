/*
 * Converts the Img fragment's data classes to and from JSON through Apollo Adapter objects, one
 * per nested type. Img.fromJson reads its scalar keys directly. It hands nested values to
 * AspectRatioImageOverride through a list wrapper and to TransformationPresets through a nullable
 * wrapper. TransformationPresets passes each of its eight keys to a preset adapter wrapped with
 * obj(true). Each preset adapter reads __typename, rewinds the reader to the start of the same
 * object, and lets TFPresetImpl_ResponseAdapter.TFPreset read that object again for the shared
 * fragment fields. Writing mirrors reading key for key, using the same adapters.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "IncompatibleResultType",
    "DEPRECATION")
/**
 * Groups the adapters. None of them keeps state between calls, because every parsed value lives in
 * local variables of fromJson, so one adapter object can serve any number of reads and writes.
 */
object ImgImpl_ResponseAdapter {
  object Img : Adapter<de.dradatec.miasanmia.widgets.fragment.Img> {
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption", "copyright",
          "aspectRatioImageOverrides", "transformationPresets")

    /**
     * Reads keys in whatever order the JSON gives them into local variables, each left at null
     * until its key is seen. The loop stops at the first selectName result that is not one of the
     * six listed indices.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img {
      // url is typed Any because AnyAdapter returns whatever JSON value it finds rather than a
      // specific Kotlin type.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null
      var copyright: String? = null
      var aspectRatioImageOverrides: List<de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride>? = null
      var transformationPresets: de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The override list is required. An empty JSON array gives an empty list, and each
          // element is read as an object by the AspectRatioImageOverride adapter.
          4 -> aspectRatioImageOverrides =
              AspectRatioImageOverride.obj().list().fromJson(reader, customScalarAdapters)
          // transformationPresets may be JSON null, in which case the nullable wrapper yields null
          // instead of calling the TransformationPresets adapter.
          5 -> transformationPresets =
              TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }
      return de.dradatec.miasanmia.widgets.fragment.Img(
        url = url!!,
        alt = alt!!,
        caption = caption,
        copyright = copyright,
        aspectRatioImageOverrides = aspectRatioImageOverrides!!,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order. It writes only names and values, so the
     * surrounding object braces come from the caller or from an obj() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("aspectRatioImageOverrides")
      // list() writes a JSON array, and obj() wraps each element's fields in braces, matching how
      // fromJson reads them back.
      AspectRatioImageOverride.obj().list().toJson(writer,
          customScalarAdapters, value.aspectRatioImageOverrides)
      writer.name("transformationPresets")
      // A null transformationPresets is written as JSON null by the nullable wrapper, so the key
      // still appears in the output.
      TransformationPresets.obj().nullable().toJson(writer,
          customScalarAdapters, value.transformationPresets)
    }
  }

  object AspectRatioImageOverride : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride> {
    /**
     * Index 0 is aspectRatio and index 1 is url, matching the two when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("aspectRatio", "url")

    /**
     * Both keys are required strings. An override object lacking either one makes the matching !!
     * below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride {
      var aspectRatio: String? = null
      var url: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> aspectRatio = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }
      return de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride(
        aspectRatio = aspectRatio!!,
        url = url!!
      )
    }

    /**
     * Writes aspectRatio before url, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride) {
      writer.name("aspectRatio")
      StringAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets> {
    /**
     * Eight keys at indices 0 to 7. For example, "portrait" yields 7 and is read by the Portrait
     * adapter, while "sixteenToNine" yields 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "oneToOne", "twoToOne", "threeToTwo",
          "nineToTwelve", "fullbodyShot", "headShot", "portrait")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets {
      var sixteenToNine: de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.miasanmia.widgets.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.miasanmia.widgets.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.miasanmia.widgets.fragment.Img.Portrait? = null
      var hasNext: Boolean = true

      // Each branch hands the nested object to its own preset adapter. The loop ends on any
      // selectName result outside 0 to 7.
      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for the nested object to be buffered. The reader.rewind() inside every
          // preset adapter depends on this, because the rewind must return to the start of that
          // object.
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader, customScalarAdapters)
          1 -> oneToOne = OneToOne.obj(true).fromJson(reader, customScalarAdapters)
          2 -> twoToOne = TwoToOne.obj(true).fromJson(reader, customScalarAdapters)
          3 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> nineToTwelve = NineToTwelve.obj(true).fromJson(reader, customScalarAdapters)
          5 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader, customScalarAdapters)
          6 -> headShot = HeadShot.obj(true).fromJson(reader, customScalarAdapters)
          7 -> portrait = Portrait.obj(true).fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }
      // All eight presets are required once a TransformationPresets object is present, so one
      // missing key makes its !! throw. This holds even though the whole TransformationPresets
      // value is optional inside Img.
      return de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets(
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
     * Writes every preset in RESPONSE_NAMES order through the same obj(true) wrappers used for
     * reading, so output read back takes the same branches.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets) {
      writer.name("sixteenToNine")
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
   * The eight preset adapters from here to the end differ only in their types. Each reads and
   * writes __typename itself and delegates all other fields to the TFPreset fragment adapter.
   */
  object OneToOne : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.OneToOne> {
    /**
     * Only __typename is listed, so the loop can fill just that field. Any result other than 0
     * ends the loop and leaves the remaining fields to the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.OneToOne {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // After the rewind, the TFPreset adapter starts at the beginning of the same buffered object
      // and reads its own fields. Without the rewind it would begin where the __typename loop
      // stopped. Its result is stored as tFPreset.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      // __typename is required. If the object had no such key, the !! throws a
      // NullPointerException.
      return de.dradatec.miasanmia.widgets.fragment.Img.OneToOne(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.OneToOne) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment's fields go into the same JSON object
      // right after __typename rather than under a key of their own.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the twoToOne key, index 2 in TransformationPresets, with the same read-then-rewind
   * steps as OneToOne.
   */
  object TwoToOne : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // This call must stay after the rewind just above. Swapping the two would let the fragment
      // adapter start mid-object.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Keeping __typename first and the fragment fields after it gives the same key layout that
      // fromJson reads back.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the threeToTwo key, index 3 in TransformationPresets.
   */
  object ThreeToTwo : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // Reads the whole object a second time, so __typename, already read above, may be seen again
      // by the fragment adapter.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the nineToTwelve key, index 4 in TransformationPresets.
   */
  object NineToTwelve : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // tFPreset is stored exactly as the fragment adapter returns it; no null check is applied
      // here.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the fullbodyShot key, index 5 in TransformationPresets.
   */
  object FullbodyShot : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      // Fails with a NullPointerException when __typename was absent, even if the fragment adapter
      // read its fields.
      return de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the headShot key, index 6 in TransformationPresets.
   */
  object HeadShot : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.HeadShot {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.HeadShot(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.HeadShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the portrait key, index 7 in TransformationPresets and the last one it reads or
   * writes.
   */
  object Portrait : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.Portrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.Portrait {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // Depends on the obj(true) buffering set up in TransformationPresets, like every other
      // preset adapter here.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.Portrait(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.Portrait) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Handles the sixteenToNine key, index 0 in TransformationPresets, although its adapter is
   * declared last. Declaration order does not affect key order.
   */
  object SixteenToNine : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // The rewind above returns this reader to the opening of the sixteenToNine object before the
      // fragment adapter reads it.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        tFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, matching the other seven
      // preset adapters.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
