/*
 * Converts between GraphQL JSON responses and the ArenaAccordionEntry fragment model, with one
 * adapter object per model class. An entry's content list is read element by element through
 * Content, which first reads __typename and then, for each inline type that name matches, rewinds
 * to the start of the same JSON object and reads it again with OnImage or OnMarkdownText. OnImage
 * reads its image through Image, which likewise reads __typename, rewinds and hands the whole
 * object to ImgImpl_ResponseAdapter.Img. Rewinding relies on those objects being buffered, which
 * the obj(true) wrappers around Content and Image provide. Writing follows the same nesting,
 * merging fragment fields into one JSON object.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

public object ArenaAccordionEntryImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object ArenaAccordionEntry :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry> {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay in step with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry {
      // Fields may arrive in any order, so each is held in a nullable local until the loop ends. A
      // missing title or content makes the !! below throw a NullPointerException.
      var _title: String? = null
      var _content: List<de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Content>? = null
      while (true) {
        // Any selectName result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered so that Content can rewind within it. An empty list is
          // accepted.
          1 -> _content = Content.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry(
        title = _title!!,
        content = _content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      // Content.toJson writes only fields, so the obj wrapper supplies each element's object
      // boundaries.
      Content.obj(true).list().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  /**
   * @nodoc
   */
  public object Content :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Content> {
    /**
     * Only __typename is read in the first pass. Fragment fields are read in later passes after a
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without __typename fails here with an IllegalStateException instead of failing
      // at the !! further down.
      check(__typename != null) {
        "__typename was not found"
      }
      var onImage: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnImage? = null
      // Example: with __typename "Image", only this test passes, so onImage is filled and
      // onMarkdownText stays null. A name that matches neither type leaves both null, and the
      // element still carries its __typename.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already moved the reader through the object, so rewinding back to its
        // start lets OnImage see every field.
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      var onMarkdownText: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText? =
          null
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each matching type gets its own rewind and full read of the same object.
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Content(
        __typename = __typename!!,
        onImage = onImage,
        onMarkdownText = onMarkdownText
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into one object without
     * opening an object of its own. The enclosing obj adapter writes the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
    }
  }

  /**
   * @nodoc
   */
  public object Image : Adapter<de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Image> {
    /**
     * As in Content, only __typename is read here before the whole object is passed on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Image.obj(true) in OnImage buffered this object, so rewinding lets the Img fragment
      // adapter read all of its fields from the start.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fields are written into the object that the obj wrapper in OnImage.toJson opened.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * @nodoc
   */
  public object OnImage :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnImage> {
    /**
     * contentBlockType, id and image are required and throw through !! when absent. title is the
     * only field here that may stay null, both when read and when written.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "image", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnImage {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _image: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.Image? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so that Image can rewind inside the image object.
          2 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null and a missing title both leave _title null.
          3 -> _title = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnImage(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        image = _image!!,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnImage
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      // The same buffered wrapper as in fromJson writes the image as a nested object.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @nodoc
   */
  public object OnMarkdownText :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText> {
    /**
     * Only contentBlockType and id are stored for markdown text. Any name outside this list ends
     * the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so the !! throws a NullPointerException if either was absent.
      return de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText(
        contentBlockType = _contentBlockType!!,
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
