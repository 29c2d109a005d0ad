/*
 * Models a banner read through an Apollo GraphQL fragment, with three image sizes, an optional
 * link and sponsor name, and a required name and id.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaBanner(
  val imageLarge: ImageLarge,
  val imageMedium: ImageMedium,
  val imageSmall: ImageSmall,
  val link: Link?,
  val sponsorName: String?,
  val name: String,
  val id: String,
) : Fragment.Data {
  data class ImageLarge(
    val __typename: String,
    val img: Img,
  )

  data class ImageMedium(
    val __typename: String,
    val img: Img,
  )

  data class ImageSmall(
    val __typename: String,
    val img: Img,
  )

  /**
   * The banner's link may be null, but a present link always carries an arenaLink.
   */
  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )
}
