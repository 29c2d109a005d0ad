package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.AccordionEntryType
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment

/**
 * Selections for one accordion entry, built when the object is first accessed. The private lists
 * must stay declared above __root because property initializers run in declaration order and
 * __root reads them.
 */
public object ArenaAccordionEntrySelections {
      /**
       * __typename is selected beside the fragment so the response can be matched to ImageFragment
       * before the shared ImgSelections.__root fields apply.
       */
      private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "ImageFragment",
         possibleTypes = listOf("ImageFragment")
     )
     .b(
         selections = ImgSelections.__root
         )
     .a()
  )

  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
        ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(
        name = "image",
        type = CompiledGraphQL.b(ImageFragment.type)
        ).e(__image).c(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
        ).c()
  )

  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
        ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c()
  )

  /**
   * content is polymorphic. Only the fragment whose possibleTypes holds the returned __typename is
   * read, so a type other than Image or MarkdownText yields just __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledFragment.Builder(
            "Image",
            possibleTypes = listOf("Image")
        )
    .b(
        selections = __onImage
        )
    .a(),
    CompiledFragment.Builder(
            "MarkdownText",
            possibleTypes = listOf("MarkdownText")
        )
    .b(
        selections = __onMarkdownText
        )
    .a()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "title",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "content",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(AccordionEntryType.type)))
        ).e(__content).c()
  )
}
