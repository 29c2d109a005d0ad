/*
 * Holds a banner's three image sizes, optional link, identifiers and labels as Apollo fragment
 * data. Each nested wrapper pairs a GraphQL `__typename` with the `Img` or `ArenaLink` it carries.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.AdMarker

data class ArenaBanner(
    val imageLarge: ImageLarge,
    val imageMedium: ImageMedium,
    val imageSmall: ImageSmall,
    val link: Link?,
    val id: String,
    val adMarker: AdMarker?,
    val name: String,
    val sponsorName: String?,
    val title: String?,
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
   * Unlike the images, the link wrapper may be absent on the banner, but when present it always
   * carries an `ArenaLink`.
   */
  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )
}
