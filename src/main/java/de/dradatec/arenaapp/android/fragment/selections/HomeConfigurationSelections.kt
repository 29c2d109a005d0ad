/*
 * Builds the selection tree for the arena home configuration: a required homeFeed and a nullable
 * list of overlay icon entries. Selections run from __root down through homeFeed into an article
 * link, plain links, sponsor entries and a widget. Each leaf that is a Link, an image or an icon
 * entry delegates to the shared __root of ArenaLinkSelections, ImgSelections or
 * IconListEntrySelections. The private lists are object properties initialized top to bottom, so
 * each list must be declared before any list that nests it, with __root last.
 */
package de.dradatec.arenaapp.android.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.Banner
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link
import de.dradatec.arenaapp.android.type.StadiumAppHomeFeed
import de.dradatec.arenaapp.android.type.StadiumAppIconListEntry
import de.dradatec.arenaapp.android.type.StadiumAppSponsorBannerEntry

/**
 * arena home feed configuration
 */
public object HomeConfigurationSelections {
  /**
   * Each polymorphic child selects __typename next to a fragment spread with type condition Link.
   * The spread's fields apply only when the returned type is among possibleTypes, which here is
   * just Link.
   */
  private val articleLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections.__root
    )
    .build()
  )

  /**
   * Same contents as articleLink, but applied to every element of the links list rather than to a
   * single object.
   */
  private val links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections.__root
    )
    .build()
  )

  /**
   * imageSmall, imageMedium and imageLarge are separate but identical lists, one per banner field,
   * and each resolves to the ImgSelections fields.
   */
  private val imageSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ImgSelections.__root
    )
    .build()
  )

  private val imageMedium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ImgSelections.__root
    )
    .build()
  )

  private val imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ImgSelections.__root
    )
    .build()
  )

  /**
   * The banner's own link. Unlike the three images it is nullable, so a banner without a link
   * still matches this selection.
   */
  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections.__root
    )
    .build()
  )

  /**
   * Fields of one banner: id and name are required, sponsorName is optional, all three image sizes
   * are required and the link is optional.
   */
  private val sponsorBanner: List<CompiledSelection> = listOf(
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
    )
    .selections(
      selections = imageSmall
    )
    .build(),
    CompiledField.Builder(
      name = "imageMedium",
      type = ImageFragment.type.notNull()
    )
    .selections(
      selections = imageMedium
    )
    .build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = ImageFragment.type.notNull()
    )
    .selections(
      selections = imageLarge
    )
    .build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    )
    .selections(
      selections = link
    )
    .build()
  )

  /**
   * Each sponsor entry has an optional title, a required banner and a required integer position.
   */
  private val sponsors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorBanner",
      type = Banner.type.notNull()
    )
    .selections(
      selections = sponsorBanner
    )
    .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The optional home widget uses the same icon entry fields as each overlayList element.
   */
  private val widget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.IconListEntrySelections.__root
    )
    .build()
  )

  /**
   * Wrapper chains read inside out: Link.type.notNull().list().notNull() means [Link!]!, so links
   * may be empty, but neither the list nor any element may be null. sponsors follows the same
   * rule. articleLink and widget are nullable single objects, while contentListId is a required
   * id.
   */
  private val homeFeed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "articleLink",
      type = Link.type
    )
    .selections(
      selections = articleLink
    )
    .build(),
    CompiledField.Builder(
      name = "contentListId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = Link.type.notNull().list().notNull()
    )
    .selections(
      selections = links
    )
    .build(),
    CompiledField.Builder(
      name = "sponsors",
      type = StadiumAppSponsorBannerEntry.type.notNull().list().notNull()
    )
    .selections(
      selections = sponsors
    )
    .build(),
    CompiledField.Builder(
      name = "widget",
      type = StadiumAppIconListEntry.type
    )
    .selections(
      selections = widget
    )
    .build()
  )

  /**
   * Element selection for overlayList. That field is typed
   * StadiumAppIconListEntry.type.notNull().list(), i.e. [StadiumAppIconListEntry!], so the list
   * itself may be null but its entries may not.
   */
  private val overlayList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.IconListEntrySelections.__root
    )
    .build()
  )

  /**
   * Public entry point. It must stay last because it references homeFeed and overlayList, which
   * would still be null if they were declared after it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeFeed",
      type = StadiumAppHomeFeed.type.notNull()
    )
    .selections(
      selections = homeFeed
    )
    .build(),
    CompiledField.Builder(
      name = "overlayList",
      type = StadiumAppIconListEntry.type.notNull().list()
    )
    .selections(
      selections = overlayList
    )
    .build()
  )
}
