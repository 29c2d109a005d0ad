/*
 * Converts the ArenaAccordionEntry fragment model to and from GraphQL response JSON, one nested
 * adapter per object in the selection. ArenaAccordionEntry reads the title and a list of content
 * items; Content reads __typename and then, by that type, re-reads the same JSON object through
 * OnImage or OnMarkdownText. OnImage reads a nested Image object, and Image delegates its
 * remaining fields to the Img fragment adapter. Re-reading needs a reader that can rewind, which
 * is why the nested objects are wrapped with obj(true). toJson walks the same tree in the same
 * order, writing fields only, without opening or closing objects itself.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.adapter.ContentBlockType_ResponseAdapter

/**
 * @see de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry The fragment model this adapts
 */
object ArenaAccordionEntryImpl_ResponseAdapter {
  object ArenaAccordionEntry : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry> {
    /**
     * Each name's position in this list is the index selectName returns, so the order must match
     * the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "content")

    /**
     * The loop stops once selectName returns an index outside the listed ones; a missing title or
     * content then fails at the non-null assertions with a NullPointerException.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry {
      var title: String? = null
      var content: List<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Content as a buffered object adapter so that Content.fromJson can
          // rewind to the start of each item; list() then applies it to every element of the JSON
          // array.
          1 -> content =
              Content.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry(
        title = title!!,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      // The obj wrapper writes the braces around each item, because Content.toJson writes only
      // field names and values.
      writer.name("content")
      Content.obj(true).list().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  /**
   * Holds the typename of one content item plus at most one non-null inline fragment, chosen by
   * that typename.
   */
  object Content : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragment to read, so an item without it fails here with an
      // IllegalStateException instead of returning an empty Content.
      check(__typename != null) { "__typename was not found" }

      // Both stay null when the typename matches neither branch, for example an item typed Video
      // yields Content(__typename = "Video", onImage = null, onMarkdownText = null).
      var onImage: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage? = null
      var onMarkdownText: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText? = null

      // Each matching inline fragment reads the same object again from the start
      if (possibleTypes("Image").evaluate(
              customScalarAdapters.adapterContext.variables(),
                  __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      // With __typename "MarkdownText" the Image check above is false, so only this branch reads
      // and onImage stays null.
      if (possibleTypes("MarkdownText").evaluate(
              customScalarAdapters.adapterContext.variables(),
                  __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content(
        __typename = __typename,
        onImage = onImage,
        onMarkdownText = onMarkdownText
      )
    }

    /**
     * The fragment fields are written into the same object as __typename with no field name of
     * their own, mirroring how fromJson reads them from the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content,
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
   * Reads the image object by first taking __typename and then handing the same object to the Img
   * fragment adapter.
   */
  object Image : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Img fragment is read from the same object again
      reader.rewind()
      // Img's fields come from the rewound reader, so they are read from the same JSON object as
      // __typename.
      val img: Img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Img's fields are written after __typename into the same object, not under a nested name.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Reads the fields selected for a MarkdownText item; contentBlockType and id are required, and
   * html may be null.
   */
  object OnMarkdownText : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText {
      var contentBlockType: ContentBlockType? = null
      var html: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              contentBlockType =
                  ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so html is the only field here that can
          // stay null without failing the assertions below.
          1 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing contentBlockType or id throws a NullPointerException at the assertions.
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText(
        contentBlockType = contentBlockType!!,
        html = html,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * Declared after the methods but initialised with the object, so it is ready before fromJson
     * first runs; index 0, 1 and 2 map to the branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "html", "id")
  }

  /**
   * Reads the fields selected for an Image item, including the nested image object parsed by the
   * Image adapter.
   */
  object OnImage : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var image: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              contentBlockType =
                  ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object goes through obj(true) because Image.fromJson rewinds it to read the
          // Img fragment.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title is optional, while contentBlockType, id and image must all have been read or the
      // assertions throw.
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage(
        contentBlockType = contentBlockType!!,
        id = id!!,
        image = image!!,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Positions 0 to 3 must keep this order to match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "image", "title")
  }
}
