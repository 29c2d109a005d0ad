package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "IncompatibleResultType",
    "DEPRECATION")
/**
 * Holds one adapter per object type of the Img fragment. Each one keeps its own RESPONSE_NAMES
 * list, and its toJson writes keys in that same order.
 */
object ImgImpl_ResponseAdapter {
  object Img : Adapter<de.dradatec.miasanmia.widgets.fragment.Img> {
    /**
     * The when branches in fromJson are numbered 0 to 5 in this order, so adding or reordering a
     * name means renumbering those branches to match. url, alt and aspectRatioImageOverrides are
     * required; the other three may stay null.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption", "copyright",
          "aspectRatioImageOverrides", "transformationPresets")

    /**
     * Reads one Img object. A key seen twice keeps its last value. If url, alt or
     * aspectRatioImageOverrides never arrives, the matching !! throws NullPointerException rather
     * than returning a partial Img.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img {
      // url is typed Any, so whatever Adapters.g returns is kept without a cast.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null
      var copyright: String? = null
      var aspectRatioImageOverrides: List<de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride>? = null
      var transformationPresets: de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets? = null
      var hasNext: Boolean = true

      // Only results 0 to 5 keep the loop going. Any other result ends it, and fields not seen by
      // then stay null.
      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          1 -> alt = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> caption = Adapters.i.fromJson(reader, customScalarAdapters)
          3 -> copyright = Adapters.i.fromJson(reader, customScalarAdapters)
          4 -> aspectRatioImageOverrides =
              Adapters.a(Adapters.d(AspectRatioImageOverride, false)).fromJson(reader, customScalarAdapters)
          // transformationPresets is the only nested field allowed to stay null. When it is
          // present, all eight of its presets are still required.
          5 -> transformationPresets =
              Adapters.b(Adapters.d(TransformationPresets, false)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
      writer.G("alt")
      Adapters.a.toJson(writer, customScalarAdapters, value.alt)
      writer.G("caption")
      Adapters.i.toJson(writer, customScalarAdapters, value.caption)
      writer.G("copyright")
      Adapters.i.toJson(writer, customScalarAdapters, value.copyright)
      writer.G("aspectRatioImageOverrides")
      Adapters.a(Adapters.d(AspectRatioImageOverride, false)).toJson(writer,
          customScalarAdapters, value.aspectRatioImageOverrides)
      writer.G("transformationPresets")
      Adapters.b(Adapters.d(TransformationPresets, false)).toJson(writer,
          customScalarAdapters, value.transformationPresets)
    }
  }

  /**
   * Both fields are required: a missing aspectRatio or url makes its !! throw.
   */
  object AspectRatioImageOverride : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride> {
    val RESPONSE_NAMES: List<String> = listOf("aspectRatio", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride {
      var aspectRatio: String? = null
      var url: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> aspectRatio = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }
      return de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride(
        aspectRatio = aspectRatio!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.AspectRatioImageOverride) {
      writer.G("aspectRatio")
      Adapters.a.toJson(writer, customScalarAdapters, value.aspectRatio)
      writer.G("url")
      Adapters.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * When this object is present, all eight presets are required. One missing key fails the whole
   * TransformationPresets, and with it the enclosing Img, with NullPointerException.
   */
  object TransformationPresets : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets> {
    /**
     * Indices 0 to 7 in fromJson follow this order.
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

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> sixteenToNine = Adapters.c(SixteenToNine, true).fromJson(reader, customScalarAdapters)
          1 -> oneToOne = Adapters.c(OneToOne, true).fromJson(reader, customScalarAdapters)
          2 -> twoToOne = Adapters.c(TwoToOne, true).fromJson(reader, customScalarAdapters)
          3 -> threeToTwo = Adapters.c(ThreeToTwo, true).fromJson(reader, customScalarAdapters)
          4 -> nineToTwelve = Adapters.c(NineToTwelve, true).fromJson(reader, customScalarAdapters)
          5 -> fullbodyShot = Adapters.c(FullbodyShot, true).fromJson(reader, customScalarAdapters)
          6 -> headShot = Adapters.c(HeadShot, true).fromJson(reader, customScalarAdapters)
          7 -> portrait = Adapters.c(Portrait, true).fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }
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
     * Key order here matches RESPONSE_NAMES. Each preset is written through the same adapter built
     * for reading it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.TransformationPresets) {
      writer.G("sixteenToNine")
      Adapters.c(SixteenToNine, true).toJson(writer, customScalarAdapters, value.sixteenToNine)
      writer.G("oneToOne")
      Adapters.c(OneToOne, true).toJson(writer, customScalarAdapters, value.oneToOne)
      writer.G("twoToOne")
      Adapters.c(TwoToOne, true).toJson(writer, customScalarAdapters, value.twoToOne)
      writer.G("threeToTwo")
      Adapters.c(ThreeToTwo, true).toJson(writer, customScalarAdapters, value.threeToTwo)
      writer.G("nineToTwelve")
      Adapters.c(NineToTwelve, true).toJson(writer, customScalarAdapters, value.nineToTwelve)
      writer.G("fullbodyShot")
      Adapters.c(FullbodyShot, true).toJson(writer, customScalarAdapters, value.fullbodyShot)
      writer.G("headShot")
      Adapters.c(HeadShot, true).toJson(writer, customScalarAdapters, value.headShot)
      writer.G("portrait")
      Adapters.c(Portrait, true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }

  /**
   * Each preset object is read in two passes: one for __typename, then again from the start of the
   * same object for the TFPreset fields. The seven preset adapters below follow the same pattern
   * and differ only in the type they build.
   */
  object OneToOne : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.OneToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.OneToOne {
      // __typename is required. Because the !! runs only after TFPreset has been read, a missing
      // __typename fails after the second pass, not before it.
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      // TFPreset reads from the position the rewind leaves, so the rewind must stay directly
      // before this call. Moving it, or reading anything in between, changes what TFPreset sees.
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.OneToOne(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    /**
     * __typename is written first. TFPreset then writes its own fields straight after it on the
     * same writer, and this method adds no object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.OneToOne) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne: __typename first, then a rewind and a second pass for
   * TFPreset.
   */
  object TwoToOne : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.TwoToOne) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne. A missing __typename fails only after TFPreset has been read.
   */
  object ThreeToTwo : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.ThreeToTwo) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne. The rewind must stay directly before the TFPreset call.
   */
  object NineToTwelve : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.NineToTwelve) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne. toJson writes __typename and then the TFPreset fields on the
   * same writer.
   */
  object FullbodyShot : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.FullbodyShot) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne.
   */
  object HeadShot : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.HeadShot {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.HeadShot(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.HeadShot) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne.
   */
  object Portrait : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.Portrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.Portrait {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.Portrait(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.Portrait) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as OneToOne. This adapter sits last in the file but is index 0 in the
   * TransformationPresets RESPONSE_NAMES order.
   */
  object SixteenToNine : Adapter<de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine {
      var __typename: String? = null
      var hasNext: Boolean = true

      while(hasNext) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> hasNext = false
        }
      }

      // Read the same object again for the TFPreset fragment fields
      reader.rewind()
      val TFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        TFPreset = TFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.widgets.fragment.Img.SixteenToNine) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }
}
