/*
 * Holds one arena teaser's fields as an Apollo fragment result; the image and link are nested
 * wrappers that pair a GraphQL __typename with their payload.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentMarker

/**
 * Nullable properties such as adMarker, tag and teaserSubtitle may be null, while teaserImage,
 * teaserLink and teaserTitle cannot.
 */
data class ArenaTeaser(
  val channelId: String,
  val id: String,
  val markers: List<ContentMarker>,
  val adMarker: AdMarker?,
  val publicationDate: Any?,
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
