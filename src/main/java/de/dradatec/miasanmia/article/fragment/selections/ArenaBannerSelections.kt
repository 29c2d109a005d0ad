/*
 * Lists, as Apollo compiled selections, the fields requested for an ArenaBanner: three required
 * images, an optional link, and the scalars id, adMarker, name, sponsorName and title. Every
 * nested object selection asks for __typename and then spreads a shared fragment:
 * ImgSelections.__root for images and ArenaLinkSelections.__root for the link. Those shapes are
 * therefore defined once, and a change there reaches this banner too.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Link
import kotlin.collections.List

public object ArenaBannerSelections {
  /**
   * Selection for imageLarge: __typename alongside the ImageFragment spread, the same pair the
   * team logo and teaser image use.
   */
  private val __imageLarge: List<CompiledSelection> = listOf(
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
   * Identical to __imageLarge but kept as a separate list for imageMedium.
   */
  private val __imageMedium: List<CompiledSelection> = listOf(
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
   * Identical again, for imageSmall.
   */
  private val __imageSmall: List<CompiledSelection> = listOf(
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
   * Spreads the full link selection, including the external or internal target, under the nullable
   * link field.
   */
  private val __link: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
        ).selections(ArenaLinkSelections.__root)
        .build()
      )

  /**
   * Declared last because a Kotlin object runs its property initializers in declaration order;
   * placed above the private lists, it would be built from fields still holding null. Fields built
   * without notNull(), here link, adMarker, sponsorName and title, are the ones that may come back
   * null.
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
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "adMarker",
          type = AdMarker.type
        ).build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "sponsorName",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        ).build()
      )
}
