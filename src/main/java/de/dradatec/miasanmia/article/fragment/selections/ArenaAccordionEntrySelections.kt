/*
 * Describes, as Apollo compiled selections, the GraphQL fields read for one accordion entry: a
 * non-null title and a non-null list of non-null content blocks. Each content element selects
 * __typename, and then fields that depend on its type: Image blocks get their id, block type,
 * optional title and an image, and MarkdownText blocks get their id, block type and optional html.
 * The image nests a further fragment selection taken from ImgSelections. Only __root is public.
 * The private lists exist only to be nested under it.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.AccordionEntryType
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import kotlin.collections.List

public object ArenaAccordionEntrySelections {
  /**
   * Selects __typename, then applies the ImageFragment fragment's own selections when the object's
   * type is ImageFragment.
   */
  private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf("ImageFragment")
        ).selections(ImgSelections.__root)
        .build()
      )

  /**
   * Applied only when a content element's __typename is Image. Here title is nullable, while the
   * image object must be present.
   */
  private val __onImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "contentBlockType",
          type = ContentBlockType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "image",
          type = ImageFragment.type.notNull()
        ).selections(__image).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        ).build()
      )

  /**
   * Applied only for MarkdownText elements. html is nullable, so a block may come back with no
   * markup.
   */
  private val __onMarkdownText: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "contentBlockType",
          type = ContentBlockType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "html",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build()
      )

  /**
   * __typename decides which type condition applies. An element whose type is neither Image nor
   * MarkdownText selects only __typename. This list must be declared after __onImage and
   * __onMarkdownText, because object properties initialize top-down and an earlier reference would
   * read null.
   */
  private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        ).selections(__onImage)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "MarkdownText",
          possibleTypes = listOf("MarkdownText")
        ).selections(__onMarkdownText)
        .build()
      )

  /**
   * Declared last because it reads __content during initialization. content is
   * notNull().list().notNull(), so both the list and each of its elements are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "content",
          type = AccordionEntryType.type.notNull().list().notNull()
        ).selections(__content).build()
      )
}
