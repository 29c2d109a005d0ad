/*
 * Converts the JSON response of AudioGuideQuery to and from its Kotlin model classes, one adapter
 * object per nested type. Data reads the top-level stadiumAppAudioGuide field and hands it to
 * StadiumAppAudioGuide, which reads a list of Entry objects, and each Entry hands its image and
 * video objects to Image and Video. Each fromJson collects fields into local variables while the
 * reader moves through the object, then builds the model. Each toJson writes the same field names
 * back in the fixed order of its RESPONSE_NAMES list.
 */
package de.dradatec.miasanmia.audioguide.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.widgets.fragment.ImgImpl_ResponseAdapter

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImport",
)
public object AudioGuideQuery_ResponseAdapter {
  public object Data : Adapter<AudioGuideQuery.Data> {
    /**
     * The index that selectName returns is the position in this list, so the order must match the
     * branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stadiumAppAudioGuide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioGuideQuery.Data {
      var _stadiumAppAudioGuide: AudioGuideQuery.StadiumAppAudioGuide? = null

      while (true) {
        // The loop keeps going while selectName reports a listed name and stops on any other
        // index, so a field absent from the JSON leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so it reads a whole JSON object, and nullable() lets a JSON
          // null pass through as null.
          0 -> _stadiumAppAudioGuide = StadiumAppAudioGuide.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AudioGuideQuery.Data(
        stadiumAppAudioGuide = _stadiumAppAudioGuide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.Data,
    ) {
      writer.name("stadiumAppAudioGuide")
      // toJson writes the field names itself, so this name must match the one fromJson looks for.
      StadiumAppAudioGuide.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppAudioGuide)
    }
  }

  public object StadiumAppAudioGuide : Adapter<AudioGuideQuery.StadiumAppAudioGuide> {
    /**
     * For example, a "text" key makes selectName return 1, which fills _text below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "text", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.StadiumAppAudioGuide {
      var _title: String? = null
      var _text: String? = null
      var _entries: List<AudioGuideQuery.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list is not wrapped in nullable(), so a JSON null here is not accepted as an empty
          // list.
          2 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing title or entries field makes the !! throw a NullPointerException, while text may
      // stay null.
      return AudioGuideQuery.StadiumAppAudioGuide(
        title = _title!!,
        text = _text,
        entries = _entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.StadiumAppAudioGuide,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  public object Entry : Adapter<AudioGuideQuery.Entry> {
    /**
     * The positions 0 to 4 in this list select the five branches in fromJson, so adding a name
     * needs a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "image", "video",
        "audioUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Entry {
      var _title: String? = null
      var _subtitle: String? = null
      var _image: AudioGuideQuery.Image? = null
      var _video: AudioGuideQuery.Video? = null
      var _audioUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument makes obj buffer the object in memory, which Image.fromJson needs
          // for its rewind; a streaming reader could not go back.
          2 -> _image = Image.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _audioUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title is required; a JSON object without the other four fields still yields an Entry
      // with those fields null.
      return AudioGuideQuery.Entry(
        title = _title!!,
        subtitle = _subtitle,
        image = _image,
        video = _video,
        audioUrl = _audioUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.Entry,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("image")
      Image.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("audioUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioUrl)
    }
  }

  public object Image : Adapter<AudioGuideQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field this adapter reads itself; the image data is read by the
          // fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object, and its result is
      // stored as img next to __typename.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return AudioGuideQuery.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, because the fragment adapter adds its fields to the
      // same open object that holds __typename.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  public object Video : Adapter<AudioGuideQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("kalturaId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Video {
      var _kalturaId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // kalturaId is the only field read here; any other index ends the loop.
          0 -> _kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AudioGuideQuery.Video(
        kalturaId = _kalturaId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.Video,
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }
  }
}
