/*
 * Holds a home-screen configuration as immutable Apollo fragment data: one feed plus an optional
 * overlay list. Each wrapper class pairs a GraphQL __typename with a shared fragment type
 * (ArenaLink, IconListEntry or Img), and consumers reach link and icon data through these
 * wrappers, since the classes carry no logic.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * overlayList can be null, which is distinct from an empty list, so callers must handle both
 * cases.
 */
data class HomeConfiguration(
  val homeFeed: HomeFeed,
  val overlayList: List<OverlayList>?
) : Fragment.Data {
  data class HomeFeed(
    val articleLink: ArticleLink?,
    val contentListId: String,
    val links: List<Link>,
    val sponsors: List<Sponsor>,
    val widget: Widget?
  )

  data class ArticleLink(
    val __typename: String,
    val arenaLink: de.dradatec.arenaapp.android.fragment.ArenaLink
  )

  data class Link(
    val __typename: String,
    val arenaLink: de.dradatec.arenaapp.android.fragment.ArenaLink
  )

  /**
   * position is stored as given; nothing here sorts the sponsors or checks ranges.
   */
  data class Sponsor(
    val title: String?,
    val sponsorBanner: SponsorBanner,
    val position: Int
  )

  data class OverlayList(
    val __typename: String,
    val iconListEntry: de.dradatec.arenaapp.android.fragment.IconListEntry
  )

  data class Widget(
    val __typename: String,
    val iconListEntry: de.dradatec.arenaapp.android.fragment.IconListEntry
  )

  /**
   * All three image sizes are required, while sponsorName and link may be null.
   */
  data class SponsorBanner(
    val id: String,
    val name: String,
    val sponsorName: String?,
    val imageSmall: ImageSmall,
    val imageMedium: ImageMedium,
    val imageLarge: ImageLarge,
    val link: Link1?
  )

  data class ImageSmall(
    val __typename: String,
    val img: de.dradatec.arenaapp.android.fragment.Img
  )

  data class ImageMedium(
    val __typename: String,
    val img: de.dradatec.arenaapp.android.fragment.Img
  )

  data class ImageLarge(
    val __typename: String,
    val img: de.dradatec.arenaapp.android.fragment.Img
  )

  data class Link1(
    val __typename: String,
    val arenaLink: de.dradatec.arenaapp.android.fragment.ArenaLink
  )
}
