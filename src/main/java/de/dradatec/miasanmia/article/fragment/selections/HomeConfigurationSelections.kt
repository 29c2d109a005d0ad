/*
 * Describes the home configuration as a required home feed plus an optional overlay list. The
 * private lists below are nested sub-selections, each plugged into a field of a lower level.
 * Link-typed fields reuse ArenaLinkSelections and image fields reuse ImgSelections, each behind a
 * __typename-checked fragment. Each list refers only to lists declared above it, ending in __root,
 * so the declaration order here is the build order of the tree.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.Banner
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Link
import de.dradatec.miasanmia.article.type.StadiumAppHomeFeed
import de.dradatec.miasanmia.article.type.StadiumAppIconListEntry
import de.dradatec.miasanmia.article.type.StadiumAppSponsorBannerEntry

public object HomeConfigurationSelections {
  /**
   * Sub-selection for the feed's articleLink. __typename is fetched so the Link condition can be
   * tested, and ArenaLinkSelections applies only when the object is a Link.
   */
  private val __articleLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(ArenaLinkSelections.__root).build()
    )

  /**
   * Same shape as __articleLink, applied to each element of the links list.
   */
  private val __links: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(ArenaLinkSelections.__root).build()
    )

  /**
   * The small, medium and large banner images use the same ImgSelections fragment, each gated on
   * __typename being ImageFragment.
   */
  private val __imageSmall: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).selections(ImgSelections.__root).build()
    )

  private val __imageMedium: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).selections(ImgSelections.__root).build()
    )

  private val __imageLarge: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).selections(ImgSelections.__root).build()
    )

  /**
   * Link sub-selection for a sponsor banner, gated on type Link like the feed links.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(ArenaLinkSelections.__root).build()
    )

  /**
   * One sponsor banner. id, name and all three image sizes are required. sponsorName and link may
   * be null, so a banner without a link is valid.
   */
  private val __sponsorBanner: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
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
        name = "imageSmall",
        type = ImageFragment.type.notNull()
      ).selections(__imageSmall).build(),
      CompiledField.Builder(
        name = "imageMedium",
        type = ImageFragment.type.notNull()
      ).selections(__imageMedium).build(),
      CompiledField.Builder(
        name = "imageLarge",
        type = ImageFragment.type.notNull()
      ).selections(__imageLarge).build(),
      CompiledField.Builder(
        name = "link",
        type = Link.type
      ).selections(__link).build()
    )

  /**
   * One sponsor entry, which wraps a required banner with an optional title and a required integer
   * position.
   */
  private val __sponsors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "sponsorBanner",
        type = Banner.type.notNull()
      ).selections(__sponsorBanner).build(),
      CompiledField.Builder(
        name = "position",
        type = GraphQLInt.type.notNull()
      ).build()
    )

  /**
   * The home feed. articleLink may be null, and contentListId is required. links and sponsors are
   * typed as non-null lists of non-null items: each may be empty, but neither the list nor any
   * element may be null.
   */
  private val __homeFeed: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "articleLink",
        type = Link.type
      ).selections(__articleLink).build(),
      CompiledField.Builder(
        name = "contentListId",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "links",
        type = Link.type.notNull().list().notNull()
      ).selections(__links).build(),
      CompiledField.Builder(
        name = "sponsors",
        type = StadiumAppSponsorBannerEntry.type.notNull().list().notNull()
      ).selections(__sponsors).build()
    )

  /**
   * Each overlay entry takes its fields from IconListEntrySelections once __typename matches
   * StadiumAppIconListEntry.
   */
  private val __overlayList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "StadiumAppIconListEntry",
        possibleTypes = listOf("StadiumAppIconListEntry")
      ).selections(IconListEntrySelections.__root).build()
    )

  /**
   * homeFeed is required. overlayList is a nullable list of non-null entries, so the whole list
   * may be null, but a present list cannot hold a null element.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "homeFeed",
        type = StadiumAppHomeFeed.type.notNull()
      ).selections(__homeFeed).build(),
      CompiledField.Builder(
        name = "overlayList",
        type = StadiumAppIconListEntry.type.notNull().list()
      ).selections(__overlayList).build()
    )
}
