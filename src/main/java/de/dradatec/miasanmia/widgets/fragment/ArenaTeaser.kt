/*
 * Holds one teaser as a GraphQL fragment result: IDs, markers, title, image and link are required,
 * while date, tag, subtitle and text may be null. TeaserImage and TeaserLink each pair a
 * __typename with a nested fragment.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.ContentMarker

data class ArenaTeaser(
    val channelId: String,
    val id: String,
    val markers: List<ContentMarker>,
    val publicationDate: Any?,
    @Deprecated(message = "is not set any longer")
    val showUpdated: Boolean,
    val tag: String?,
    val teaserImage: TeaserImage,
    val teaserLink: TeaserLink,
    val teaserTitle: String,
    val teaserSubtitle: String?,
    val teaserText: String?
) : Fragment.Data {
    data class TeaserImage(
        val __typename: String,
        val img: Img
    )

    data class TeaserLink(
        val __typename: String,
        val arenaLink: ArenaLink
    )
}
