/*
 * Holds the result of a GraphQL fragment as immutable Apollo fragment data: a required home feed
 * and an optional overlay list, built from nested data classes with no behavior.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A null overlayList means the field was absent, which is not the same as an empty list.
 */
data class HomeConfiguration(
    val homeFeed: HomeFeed,
    val overlayList: List<OverlayList>?
) : Fragment.Data {
    data class HomeFeed(
        val articleLink: ArticleLink?,
        val contentListId: String,
        val links: List<Link>,
        val sponsors: List<Sponsor>
    )

    /**
     * __typename carries the GraphQL type name of each entry as received.
     */
    data class Link(
        val __typename: String,
        val arenaLink: ArenaLink
    )

    data class ArticleLink(
        val __typename: String,
        val arenaLink: ArenaLink
    )

    /**
     * Sponsors are not sorted here, and position is passed on unchanged.
     */
    data class Sponsor(
        val title: String?,
        val sponsorBanner: SponsorBanner,
        val position: Int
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
        val img: Img
    )

    data class ImageMedium(
        val __typename: String,
        val img: Img
    )

    data class ImageLarge(
        val __typename: String,
        val img: Img
    )

    data class Link1(
        val __typename: String,
        val arenaLink: ArenaLink
    )

    data class OverlayList(
        val __typename: String,
        val iconListEntry: IconListEntry
    )
}
