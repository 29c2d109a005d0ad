/*
 * Holds one parsed teaser as an Apollo fragment value, where the image and link each pair their
 * GraphQL type name with another fragment's data.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.arenaapp.android.type.ContentMarker

data class ArenaTeaser(
  val channelId: String,
  val id: String,
  val markers: List<ContentMarker>,
  val publicationDate: Any?,
  val tag: String?,
  val teaserImage: TeaserImage,
  val teaserLink: TeaserLink,
  val teaserTitle: String,
  val teaserSubtitle: String?,
  val teaserText: String?,
) : Fragment.Data {
  data class TeaserImage(
    val __typename: String,
    val img: Img,
  )

  data class TeaserLink(
    val __typename: String,
    val arenaLink: ArenaLink,
  )
}
