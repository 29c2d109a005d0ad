/*
 * Converts the JSON response of UiThemeQuery into its nested Kotlin result classes and writes
 * those classes back out as JSON. Each nested object has one adapter. Its fromJson loops over
 * reader.selectName, keeps each recognized field in a local, and builds the result when the loop
 * ends. Its toJson writes the same fields in a fixed order. Reading descends from Data to Channel,
 * Configurations and UiCustomization, then to UiTheme with its Header and Footer image pairs, the
 * SpecialFeature list and two background images. Nested adapters are wrapped with obj(), which
 * opens and closes the JSON object, so these bodies run inside an object that is already open.
 */
package de.dradatec.miasanmia.fanapp.adapter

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

import de.dradatec.miasanmia.fanapp.UiThemeQuery

object UiThemeQuery_ResponseAdapter {
  /**
   * Root adapter for the response. Its only field, channel, may be absent or null without failing.
   */
  object Data : Adapter<UiThemeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Data {
      var _channel: UiThemeQuery.Channel? = null
      while (true) {
        // selectName returns a position in RESPONSE_NAMES, so the when branches must stay in the
        // same order as that list. Any result that matches no branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null channel instead of reaching the Channel
          // adapter.
          0 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the "channel" key never appears, _channel keeps its initial null. A missing key
      // therefore gives the same result as an explicit null.
      return UiThemeQuery.Data(
        channel = _channel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Data) {
      // No beginObject here: the caller must already have opened the enclosing object, and each
      // field is written as a name followed by its value.
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }

    /**
     * Index 0 in this list maps to branch 0 above. Reordering the list without reordering the
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("channel")
  }

  object Channel : Adapter<UiThemeQuery.Channel> {
    /**
     * Keys may arrive in any order because each one is matched by name. If a key repeats, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Channel {
      var _channelId: String? = null
      var _baseUrl: String? = null
      var _configurations: UiThemeQuery.Configurations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // configurations is not wrapped in nullable(), so it is read directly as an object.
          2 -> _configurations = Configurations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make all three fields required. For example, a channel object holding only
      // channelId and baseUrl throws NullPointerException here rather than returning a partial
      // Channel.
      return UiThemeQuery.Channel(
        channelId = _channelId!!,
        baseUrl = _baseUrl!!,
        configurations = _configurations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Channel) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("baseUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
      writer.name("configurations")
      // Written without nullable(), matching the non-null configurations field that fromJson
      // requires.
      Configurations.obj().toJson(writer, customScalarAdapters, value.configurations)
    }

    val RESPONSE_NAMES: List<String> = listOf("channelId", "baseUrl", "configurations")
  }

  object Configurations : Adapter<UiThemeQuery.Configurations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Configurations {
      var _uiCustomization: UiThemeQuery.UiCustomization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uiCustomization is optional. A null or absent value leaves Configurations with a null
          // uiCustomization.
          0 -> _uiCustomization = UiCustomization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UiThemeQuery.Configurations(
        uiCustomization = _uiCustomization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Configurations) {
      writer.name("uiCustomization")
      UiCustomization.obj().nullable().toJson(writer, customScalarAdapters, value.uiCustomization)
    }

    val RESPONSE_NAMES: List<String> = listOf("uiCustomization")
  }

  object Footer : Adapter<UiThemeQuery.Footer> {
    /**
     * Header and Footer have the same large/small layout. Footer uses Large1 and Small1, though,
     * so its image types differ from Header's Large and Small.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Footer {
      var _large: UiThemeQuery.Large1? = null
      var _small: UiThemeQuery.Small1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Either image may be null or missing, and both are read with the same url-only layout.
          0 -> _large = Large1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _small = Small1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is forced with !!, so an empty footer object gives a Footer with both images
      // null.
      return UiThemeQuery.Footer(
        large = _large,
        small = _small
      )
    }

    /**
     * Each image is still written when null, so the output always contains both "large" and
     * "small" keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Footer) {
      writer.name("large")
      Large1.obj().nullable().toJson(writer, customScalarAdapters, value.large)
      writer.name("small")
      Small1.obj().nullable().toJson(writer, customScalarAdapters, value.small)
    }

    val RESPONSE_NAMES: List<String> = listOf("large", "small")
  }

  object Header : Adapter<UiThemeQuery.Header> {
    /**
     * Reads the header's two optional image sizes with the Large and Small adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Header {
      var _large: UiThemeQuery.Large? = null
      var _small: UiThemeQuery.Small? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _large = Large.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _small = Small.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UiThemeQuery.Header(
        large = _large,
        small = _small
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Header) {
      writer.name("large")
      Large.obj().nullable().toJson(writer, customScalarAdapters, value.large)
      writer.name("small")
      Small.obj().nullable().toJson(writer, customScalarAdapters, value.small)
    }

    val RESPONSE_NAMES: List<String> = listOf("large", "small")
  }

  object Large : Adapter<UiThemeQuery.Large> {
    /**
     * url is typed Any and read with AnyAdapter, so it holds whatever JSON value appears, such as
     * a string, a number, a map or a list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Large {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required. A missing key, or a null that leaves _url null, throws at this !!.
      return UiThemeQuery.Large(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Large) {
      writer.name("url")
      // AnyAdapter writes the stored value back out in whatever JSON form it was read as.
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Large1 : Adapter<UiThemeQuery.Large1> {
    /**
     * Same url-only layout and required-url rule as Large, but it builds the Large1 type used by
     * Footer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Large1 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UiThemeQuery.Large1(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Large1) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object NotFoundPageBackgroundImage : Adapter<UiThemeQuery.NotFoundPageBackgroundImage> {
    /**
     * A single required url read with AnyAdapter. A missing url throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.NotFoundPageBackgroundImage {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction fails here when no url key was read.
      return UiThemeQuery.NotFoundPageBackgroundImage(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.NotFoundPageBackgroundImage) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object PlayerBackgroundImage : Adapter<UiThemeQuery.PlayerBackgroundImage> {
    /**
     * The same required-url pattern, producing PlayerBackgroundImage for UiCustomization.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.PlayerBackgroundImage {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url throws here instead of producing an image without an address.
      return UiThemeQuery.PlayerBackgroundImage(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.PlayerBackgroundImage) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Small : Adapter<UiThemeQuery.Small> {
    /**
     * Header's small image: one required url of any JSON type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Small {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UiThemeQuery.Small(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Small) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Small1 : Adapter<UiThemeQuery.Small1> {
    /**
     * Footer's small image: one required url of any JSON type, kept separate from Small.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.Small1 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UiThemeQuery.Small1(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.Small1) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object SpecialFeature : Adapter<UiThemeQuery.SpecialFeature> {
    /**
     * Element adapter for the specialFeatures list. Each element has one optional string field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.SpecialFeature {
      var _data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and a missing key also leaves _data null.
          0 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object {} yields a SpecialFeature whose data is null.
      return UiThemeQuery.SpecialFeature(
        data = _data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.SpecialFeature) {
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }

    val RESPONSE_NAMES: List<String> = listOf("data")
  }

  object UiCustomization : Adapter<UiThemeQuery.UiCustomization> {
    /**
     * Of the four fields, only specialFeatures is required; the other three accept null or
     * absence.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.UiCustomization {
      var _uiTheme: UiThemeQuery.UiTheme? = null
      var _specialFeatures: List<UiThemeQuery.SpecialFeature>? = null
      var _playerBackgroundImage: UiThemeQuery.PlayerBackgroundImage? = null
      var _notFoundPageBackgroundImage: UiThemeQuery.NotFoundPageBackgroundImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uiTheme = UiTheme.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and reads each element through SpecialFeature wrapped in
          // obj(). An empty array gives an empty list, not null.
          1 -> _specialFeatures = SpecialFeature.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _playerBackgroundImage = PlayerBackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _notFoundPageBackgroundImage = NotFoundPageBackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on specialFeatures means a response that leaves out that key throws
      // NullPointerException, even when every other field is present.
      return UiThemeQuery.UiCustomization(
        uiTheme = _uiTheme,
        specialFeatures = _specialFeatures!!,
        playerBackgroundImage = _playerBackgroundImage,
        notFoundPageBackgroundImage = _notFoundPageBackgroundImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.UiCustomization) {
      writer.name("uiTheme")
      UiTheme.obj().nullable().toJson(writer, customScalarAdapters, value.uiTheme)
      writer.name("specialFeatures")
      // The list is written as an array, one object per element, in stored order.
      SpecialFeature.obj().list().toJson(writer, customScalarAdapters, value.specialFeatures)
      writer.name("playerBackgroundImage")
      PlayerBackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.playerBackgroundImage)
      writer.name("notFoundPageBackgroundImage")
      NotFoundPageBackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.notFoundPageBackgroundImage)
    }

    /**
     * Four names map to branches 0 to 3. Adding a field means extending both this list and the
     * when block at matching positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("uiTheme", "specialFeatures", "playerBackgroundImage", "notFoundPageBackgroundImage")
  }

  object UiTheme : Adapter<UiThemeQuery.UiTheme> {
    /**
     * All three fields are optional. A theme with only a name and no images parses to header and
     * footer both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiThemeQuery.UiTheme {
      var _themeName: String? = null
      var _header: UiThemeQuery.Header? = null
      var _footer: UiThemeQuery.Footer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // themeName accepts null through NullableStringAdapter, unlike Channel's string fields.
          0 -> _themeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _footer = Footer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing header or footer stays null because none of these locals is forced with !!.
      return UiThemeQuery.UiTheme(
        themeName = _themeName,
        header = _header,
        footer = _footer
      )
    }

    /**
     * Writes all three keys, including null values, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiThemeQuery.UiTheme) {
      writer.name("themeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.themeName)
      writer.name("header")
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("footer")
      Footer.obj().nullable().toJson(writer, customScalarAdapters, value.footer)
    }

    val RESPONSE_NAMES: List<String> = listOf("themeName", "header", "footer")
  }
}
