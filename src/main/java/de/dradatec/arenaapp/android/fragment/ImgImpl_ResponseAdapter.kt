/*
 * Converts a GraphQL image fragment between JSON and the Img model classes, using Apollo's
 * JsonReader and JsonWriter. The top-level Img adapter reads its scalar fields directly. It passes
 * the list of aspect-ratio overrides and the optional preset object to nested adapters through the
 * obj(), list() and nullable() wrappers. TransformationPresets reads eight named preset entries,
 * each through a buffered obj(true) wrapper. Each preset adapter reads its __typename, rewinds the
 * same buffered object and hands it to TFPresetImpl_ResponseAdapter.TFPreset. Writing follows the
 * same path, with the wrappers opening and closing each JSON object around the field writes.
 */
package de.dradatec.arenaapp.android.fragment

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

/**
 * Holds one adapter object per model class. None of them keeps mutable state between calls; every
 * fromJson collects partial values in local variables and builds the model only after its loop
 * ends.
 */
public object ImgImpl_ResponseAdapter {
  /**
   * Reads and writes Img.OneToOne, whose data comes from two parts of one JSON object: its own
   * __typename and a tFPreset value that TFPreset parses from that same object.
   */
  public object OneToOne : Adapter<de.dradatec.arenaapp.android.fragment.Img.OneToOne> {
    /**
     * selectName reports a key as its index in this list, so 0 stands for __typename and this
     * adapter reacts to no other key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.OneToOne {
      // Starts as null so that an object without __typename fails at the !! in the constructor
      // call instead of producing a default value.
      var _typename: String? = null
      // Keys may arrive in any order, and a repeated __typename overwrites the earlier value. The
      // loop stops at the first selectName result other than 0.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The preset fields are read from the same object again
      reader.rewind()
      // After the rewind, TFPreset starts again at the object's first field and sees every key,
      // __typename included. TransformationPresets wraps this adapter with obj(true), which
      // buffers the object so that it can be replayed here.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when __typename was absent. The tFPreset value is
      // passed on exactly as TFPreset returned it.
      return de.dradatec.arenaapp.android.fragment.Img.OneToOne(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * Writes only field names and values and never calls beginObject or endObject. The obj(true)
     * wrapper in TransformationPresets opens and closes the surrounding object around this call.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.OneToOne,
    ) {
      // __typename goes first; the TFPreset fields follow inside the same still-open object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TFPreset writes its fields into the same object, so the output is one flat object,
      // matching how fromJson reads both parts from one object.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Follows the same read and write steps as OneToOne, for Img.TwoToOne. A change to the
   * rewind-and-delegate pattern has to be made in all eight preset adapters alike.
   */
  public object TwoToOne : Adapter<de.dradatec.arenaapp.android.fragment.Img.TwoToOne> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.TwoToOne {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in OneToOne, the reader goes back to the start of this buffered object so that TFPreset
      // can reread all of its fields.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.TwoToOne(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.TwoToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same pattern for Img.ThreeToTwo: __typename first, then a rewind and a second pass over the
   * same object by TFPreset.
   */
  public object ThreeToTwo : Adapter<de.dradatec.arenaapp.android.fragment.Img.ThreeToTwo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.ThreeToTwo {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.ThreeToTwo(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.ThreeToTwo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same pattern for Img.SixteenToNine, whose key sits at index 0 in the TransformationPresets
   * list.
   */
  public object SixteenToNine : Adapter<de.dradatec.arenaapp.android.fragment.Img.SixteenToNine> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.SixteenToNine {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.SixteenToNine(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.SixteenToNine,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same pattern for Img.NineToTwelve. Like the others, it relies on obj(true) from
   * TransformationPresets for the rewind to work.
   */
  public object NineToTwelve : Adapter<de.dradatec.arenaapp.android.fragment.Img.NineToTwelve> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.NineToTwelve {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.NineToTwelve(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.NineToTwelve,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same pattern for Img.FullbodyShot; a missing __typename fails at the !! just as in OneToOne.
   */
  public object FullbodyShot : Adapter<de.dradatec.arenaapp.android.fragment.Img.FullbodyShot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.FullbodyShot {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.FullbodyShot(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.FullbodyShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same pattern for Img.HeadShot, which is selected at index 6 by TransformationPresets.
   */
  public object HeadShot : Adapter<de.dradatec.arenaapp.android.fragment.Img.HeadShot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.HeadShot {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.HeadShot(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same pattern for Img.Portrait, the last of the eight preset adapters and index 7 in
   * TransformationPresets.
   */
  public object Portrait : Adapter<de.dradatec.arenaapp.android.fragment.Img.Portrait> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.Portrait {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.Img.Portrait(
        __typename = _typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.Portrait,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Collects the eight preset entries of an image into one Img.TransformationPresets. It reads no
   * __typename of its own, so it needs no rewind.
   */
  public object TransformationPresets :
      Adapter<de.dradatec.arenaapp.android.fragment.Img.TransformationPresets> {
    /**
     * The order of this list drives the when below. For example, the key headShot yields 6 and
     * lands in the headShot branch. Only these eight keys are ever assigned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "oneToOne", "twoToOne",
        "threeToTwo", "nineToTwelve", "fullbodyShot", "headShot", "portrait")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.TransformationPresets {
      // Each preset starts as null, so after the loop a null marks a key that never appeared.
      var sixteenToNine: de.dradatec.arenaapp.android.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.arenaapp.android.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.arenaapp.android.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.arenaapp.android.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.arenaapp.android.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.arenaapp.android.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.arenaapp.android.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.arenaapp.android.fragment.Img.Portrait? = null
      // Each branch wraps its preset adapter in obj(true), a buffered object adapter. That
      // buffering is what makes the rewind inside each preset's fromJson possible.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> oneToOne = OneToOne.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> twoToOne = TwoToOne.obj(true).fromJson(reader,
              customScalarAdapters)
          3 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader,
              customScalarAdapters)
          4 -> nineToTwelve = NineToTwelve.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader,
              customScalarAdapters)
          6 -> headShot = HeadShot.obj(true).fromJson(reader,
              customScalarAdapters)
          7 -> portrait = Portrait.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All eight presets are required. If any key was absent, its variable is still null and the
      // matching !! throws, so a partial preset object fails the whole read.
      return de.dradatec.arenaapp.android.fragment.Img.TransformationPresets(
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
     * Writes the eight keys in a fixed order, whatever order they were read in. Each value passes
     * through the same obj(true) wrapper that is used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.TransformationPresets,
    ) {
      writer.name("sixteenToNine")
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters,
          value.sixteenToNine)
      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer, customScalarAdapters,
          value.oneToOne)
      writer.name("twoToOne")
      TwoToOne.obj(true).toJson(writer, customScalarAdapters,
          value.twoToOne)
      writer.name("threeToTwo")
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters,
          value.threeToTwo)
      writer.name("nineToTwelve")
      NineToTwelve.obj(true).toJson(writer, customScalarAdapters,
          value.nineToTwelve)
      writer.name("fullbodyShot")
      FullbodyShot.obj(true).toJson(writer, customScalarAdapters,
          value.fullbodyShot)
      writer.name("headShot")
      HeadShot.obj(true).toJson(writer, customScalarAdapters,
          value.headShot)
      writer.name("portrait")
      Portrait.obj(true).toJson(writer, customScalarAdapters,
          value.portrait)
    }
  }

  /**
   * Reads and writes one element of Img's aspectRatioImageOverrides list as two required strings.
   */
  public object AspectRatioImageOverride :
      Adapter<de.dradatec.arenaapp.android.fragment.Img.AspectRatioImageOverride> {
    public val RESPONSE_NAMES: List<String> = listOf("aspectRatio", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img.AspectRatioImageOverride {
      var aspectRatio: String? = null
      var url: String? = null
      // The keys may arrive in either order. If either is absent, its variable stays null and the
      // !! in the constructor call throws.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> aspectRatio = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.Img.AspectRatioImageOverride(
        aspectRatio = aspectRatio!!,
        url = url!!
      )
    }

    /**
     * The obj() wrapper in Img supplies the object braces around these two fields for each list
     * element.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img.AspectRatioImageOverride,
    ) {
      writer.name("aspectRatio")
      StringAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Top-level adapter for the Img fragment, and the entry point that reaches every other adapter
   * in this object.
   */
  public object Img : Adapter<de.dradatec.arenaapp.android.fragment.Img> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption", "copyright",
        "aspectRatioImageOverrides", "transformationPresets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Img {
      // url is typed Any and handled by AnyAdapter in both directions, so its JSON value is kept
      // without a fixed Kotlin type.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null
      var copyright: String? = null
      var aspectRatioImageOverrides:
          List<de.dradatec.arenaapp.android.fragment.Img.AspectRatioImageOverride>? = null
      var transformationPresets: de.dradatec.arenaapp.android.fragment.Img.TransformationPresets? =
          null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped by obj() without buffering, since
          // AspectRatioImageOverride never rewinds. An empty JSON array gives an empty list, which
          // passes the !! check.
          4 ->
              aspectRatioImageOverrides = AspectRatioImageOverride.obj().list()
              .fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null. The buffered wrappers that the
          // presets need are created inside TransformationPresets, so this outer obj() needs no
          // buffering.
          5 ->
              transformationPresets = TransformationPresets.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.Img(
        url = url!!,
        alt = alt!!,
        caption = caption,
        copyright = copyright,
        aspectRatioImageOverrides = aspectRatioImageOverrides!!,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes all six keys every time. Absent optional values are written as explicit JSON nulls
     * through the nullable adapters, so the output always carries the full key set.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Img,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("aspectRatioImageOverrides")
      // Uses the same obj().list() chain as fromJson, so each override is written as its own
      // object inside a JSON array.
      AspectRatioImageOverride.obj().list().toJson(writer,
          customScalarAdapters, value.aspectRatioImageOverrides)
      writer.name("transformationPresets")
      // A null transformationPresets is written as JSON null. Otherwise TransformationPresets
      // writes all eight preset objects inside one object.
      TransformationPresets.obj().nullable().toJson(writer,
          customScalarAdapters, value.transformationPresets)
    }
  }
}
