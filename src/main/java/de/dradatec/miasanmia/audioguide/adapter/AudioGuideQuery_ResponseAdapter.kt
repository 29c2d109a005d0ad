package de.dradatec.miasanmia.audioguide.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.widgets.fragment.ImgImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImport",
)
/**
 * Each nested object reads and writes one level of the AudioGuideQuery response, and the levels
 * nest as Data, StadiumAppAudioGuide, Entry, then Image and Video.
 */
public object AudioGuideQuery_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  public object Data : Adapter<AudioGuideQuery.Data> {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering or inserting names
     * means renumbering the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stadiumAppAudioGuide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioGuideQuery.Data {
      var _stadiumAppAudioGuide: AudioGuideQuery.StadiumAppAudioGuide? = null

      while (true) {
        // Any result other than 0 ends the loop, so reading stops after the last matched field.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _stadiumAppAudioGuide = Adapters.b(Adapters.d(StadiumAppAudioGuide,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // stadiumAppAudioGuide is never asserted here, so a response without it yields Data with a
      // null value.
      return AudioGuideQuery.Data(
        stadiumAppAudioGuide = _stadiumAppAudioGuide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.Data,
    ) {
      writer.G("stadiumAppAudioGuide")
      Adapters.b(Adapters.d(StadiumAppAudioGuide,
          false)).toJson(writer, customScalarAdapters, value.stadiumAppAudioGuide)
    }
  }

  @StabilityInferred(parameters = 8)
  public object StadiumAppAudioGuide : Adapter<AudioGuideQuery.StadiumAppAudioGuide> {
    /**
     * Positions 0, 1 and 2 are title, text and entries, as the when branches below expect.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "text", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.StadiumAppAudioGuide {
      var _title: String? = null
      var _text: String? = null
      var _entries: List<AudioGuideQuery.Entry>? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _title = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _text = Adapters.i.fromJson(reader, customScalarAdapters)
          2 -> _entries = Adapters.a(Adapters.d(Entry,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title and entries throw NullPointerException when the response lacked them, while text may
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
      writer.G("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)
      writer.G("text")
      Adapters.i.toJson(writer, customScalarAdapters, value.text)
      writer.G("entries")
      Adapters.a(Adapters.d(Entry,
          false)).toJson(writer, customScalarAdapters, value.entries)
    }
  }

  @StabilityInferred(parameters = 8)
  public object Entry : Adapter<AudioGuideQuery.Entry> {
    /**
     * Positions 0 to 4 match the five when branches below, with audioUrl at 4.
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
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _title = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = Adapters.i.fromJson(reader, customScalarAdapters)
          2 -> _image = Adapters.b(Adapters.c(Image,
              true)).fromJson(reader, customScalarAdapters)
          3 -> _video = Adapters.b(Adapters.d(Video, false)).fromJson(reader, customScalarAdapters)
          4 -> _audioUrl = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title is required, and a missing subtitle, image, video or audioUrl is kept as null.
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
      writer.G("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)
      writer.G("subtitle")
      Adapters.i.toJson(writer, customScalarAdapters, value.subtitle)
      writer.G("image")
      Adapters.b(Adapters.c(Image,
          true)).toJson(writer, customScalarAdapters, value.image)
      writer.G("video")
      Adapters.b(Adapters.d(Video,
          false)).toJson(writer, customScalarAdapters, value.video)
      writer.G("audioUrl")
      Adapters.i.toJson(writer, customScalarAdapters, value.audioUrl)
    }
  }

  @StabilityInferred(parameters = 8)
  public object Image : Adapter<AudioGuideQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Image {
      var __typename: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the object had no __typename, even if the fragment read
      // succeeded.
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
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, so the fragment's output follows __typename
      // with no key of its own.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  @StabilityInferred(parameters = 8)
  public object Video : Adapter<AudioGuideQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("kalturaId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Video {
      var _kalturaId: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _kalturaId = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // kalturaId is required, so a video object without it throws NullPointerException.
      return AudioGuideQuery.Video(
        kalturaId = _kalturaId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudioGuideQuery.Video,
    ) {
      writer.G("kalturaId")
      Adapters.a.toJson(writer, customScalarAdapters, value.kalturaId)
    }
  }
}
