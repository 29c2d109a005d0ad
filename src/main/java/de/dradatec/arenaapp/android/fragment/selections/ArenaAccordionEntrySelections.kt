/*
 * Describes, as Apollo CompiledSelection lists, the fields read for an accordion entry: a required
 * title and a required list of content blocks. Each content block is resolved by its __typename.
 * Image blocks add contentBlockType, id, a required image and an optional title, while
 * MarkdownText blocks add only contentBlockType and id. The image's own fields come from
 * ImgSelections.__root. Only __root is public, so other selections such as
 * ContentAccordionSelections reach the nested lists through it. The private lists are declared
 * above __root because Kotlin initializes object properties in declaration order and __root reads
 * them.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.AccordionEntryType
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment

public object ArenaAccordionEntrySelections {
      /**
       * __typename is selected next to the fragment so each image object can be checked against
       * the fragment's possibleTypes before ImgSelections.__root is applied.
       */
      private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
     CompiledFragment.Builder(
         "ImageFragment",
         possibleTypes = listOf("ImageFragment")
     )
     .selections(
         selections = ImgSelections.__root
         )
     .build()
  )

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
   * MarkdownText blocks select no text field here; only their type and id are read.
   */
  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * A content element whose __typename is neither Image nor MarkdownText gets only __typename,
   * because each fragment is limited to its own possibleTypes.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
            "Image",
            possibleTypes = listOf("Image")
        )
    .selections(
        selections = __onImage
        )
    .build(),
    CompiledFragment.Builder(
            "MarkdownText",
            possibleTypes = listOf("MarkdownText")
        )
    .selections(
        selections = __onMarkdownText
        )
    .build()
  )

  /**
   * content is typed [AccordionEntryType!]!: notNull() wraps the element, list() wraps that, and
   * the outer notNull() wraps the list, so neither the list nor any element may be null, though an
   * empty list fits.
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
