package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link

/**
 * Banner selections. All three image sizes delegate to ImgSelections.__root, so a change there
 * changes every size at once.
 */
public object ArenaBannerSelections {
      private val __imageLarge: List<CompiledSelection> = listOf(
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

  private val __imageMedium: List<CompiledSelection> = listOf(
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

  private val __imageSmall: List<CompiledSelection> = listOf(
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

  /**
   * link is read through ArenaLinkSelections.__root only when __typename is "Link". Link fields
   * are added in that object, not here.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "Link",
         possibleTypes = listOf("Link")
     )
     .b(
         selections = ArenaLinkSelections.__root
         )
     .a()
  )

  /**
   * Reads the four private lists above while being built, so they must stay declared before it in
   * this object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "imageLarge",
        type = CompiledGraphQL.b(ImageFragment.type)
        ).e(__imageLarge).c(),
    CompiledField.Builder(
        name = "imageMedium",
        type = CompiledGraphQL.b(ImageFragment.type)
        ).e(__imageMedium).c(),
    CompiledField.Builder(
        name = "imageSmall",
        type = CompiledGraphQL.b(ImageFragment.type)
        ).e(__imageSmall).c(),
    CompiledField.Builder(
        name = "link",
        type = Link.type
        ).e(__link).c(),
    CompiledField.Builder(
        name = "sponsorName",
        type = GraphQLString.type
        ).c(),
    CompiledField.Builder(
        name = "name",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c()
  )
}
