/*
 * Lists the fields read for a banner: three required image sizes, an optional link, an optional
 * sponsor name, and the required name and id. The three image lists have the same content, each
 * pairing __typename with an ImageFragment fragment built from ImgSelections.__root. The link
 * reuses ArenaLinkSelections.__root, so a change there also changes what a banner reads. The
 * private lists sit above __root because Kotlin initializes object properties in declaration order
 * and __root reads them when it is built.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link

public object ArenaBannerSelections {
      /**
       * Each image size has its own list even though the contents match, so one size can be
       * changed without touching the other two.
       */
      private val __imageLarge: List<CompiledSelection> = listOf(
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

  private val __imageMedium: List<CompiledSelection> = listOf(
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

  private val __imageSmall: List<CompiledSelection> = listOf(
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

  /**
   * The Link fragment applies only when the link's __typename is Link, and all of its fields come
   * from ArenaLinkSelections.__root.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
     CompiledFragment.Builder(
         "Link",
         possibleTypes = listOf("Link")
     )
     .selections(
         selections = ArenaLinkSelections.__root
         )
     .build()
  )

  /**
   * link and sponsorName lack notNull(), so a banner may come without them; every other field in
   * this list is required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "imageLarge",
        type = ImageFragment.type.notNull()
        ).selections(__imageLarge).build(),
    CompiledField.Builder(
        name = "imageMedium",
        type = ImageFragment.type.notNull()
        ).selections(__imageMedium).build(),
    CompiledField.Builder(
        name = "imageSmall",
        type = ImageFragment.type.notNull()
        ).selections(__imageSmall).build(),
    CompiledField.Builder(
        name = "link",
        type = Link.type
        ).selections(__link).build(),
    CompiledField.Builder(
        name = "sponsorName",
        type = GraphQLString.type
        ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
        ).build()
  )
}
