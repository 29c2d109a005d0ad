/*
 * Describes, as a static tree of Apollo compiled selections, the shape of the match-page news
 * query. The matchPage field is looked up by the channelId and matchId variables and yields its
 * sub-pages, and each sub-page's data is read as an Article, a TeaserResultList or a GalleryPage.
 * Each private list is the selection set of one field, and the parent field attaches it with
 * selections(); __root is the only public entry. Each list must stay declared above the lists that
 * use it, because object properties initialize top to bottom and a forward reference would still
 * be null when the parent is built.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.GalleryImagesFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.Teaser

/**
 * Holds no mutable state; every list is built once, when the object is first accessed, and is then
 * shared by all readers.
 */
object MatchPageNewsQuerySelections {
  /**
   * These fields are read when a sub-page's data is an Article. adMarker and publicationDate lack
   * notNull, so the response may carry null for them, while the other four must be present.
   */
  private val __onArticle = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build()
  )

  /**
   * __typename is asked for next to the Teaser fragment so the runtime can check the concrete type
   * of each result before it applies the fields from TeaserFragmentSelections.
   */
  private val __results = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
        selections = TeaserFragmentSelections.__root
      )
      .build()
  )

  /**
   * results is typed [Teaser!]!, read from the inside out: notNull on Teaser, then list, then
   * notNull on the list. Neither the list nor any entry may be null, but an empty list is still
   * valid.
   */
  private val __onTeaserResultList = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(__results)
    .build()
  )

  /**
   * Reuses the gallery-image fragment fields under an ImageFragment type condition, again paired
   * with __typename so the runtime can match the type.
   */
  private val __image = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
        selections = GalleryImagesFragmentSelections.__root
      )
      .build()
  )

  /**
   * Per gallery image, description may be null, while id and the nested image object are required.
   */
  private val __images = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(__image)
    .build()
  )

  /**
   * The images field uses the same [X!]! wrapping as the teaser results, so a gallery with no
   * images yields an empty list rather than null.
   */
  private val __onGalleryPage = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = GalleryImage.type.notNull().list().notNull()
    ).selections(__images)
    .build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Sub-page data is polymorphic, and only the inline fragment whose type condition equals the
   * object's __typename applies. For example, data with __typename "GalleryPage" gets the
   * GalleryPage fields and none of the Article ones. A type not named here returns only
   * __typename.
   */
  private val __matchSubPageData = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(__onArticle)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserResultList",
      possibleTypes = listOf("TeaserResultList")
    ).selections(__onTeaserResultList)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GalleryPage",
      possibleTypes = listOf("GalleryPage")
    ).selections(__onGalleryPage)
    .build()
  )

  /**
   * matchSubPageData has no notNull, so a sub-page may come without data, and all three branches
   * above are then skipped for it.
   */
  private val __subPages = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData)
    .build()
  )

  /**
   * Only subPages is selected from the match page in this query.
   */
  private val __matchPage = listOf(
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(__subPages)
    .build()
  )

  /**
   * Each argument is bound by name to an operation variable ($channelId, $matchId), so renaming a
   * variable in the query text needs the same change here. matchPage is nullable, so the response
   * may hold null for the whole page.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("matchId", CompiledVariable("matchId")).build()
      ))
    .selections(__matchPage)
    .build()
  )
}
