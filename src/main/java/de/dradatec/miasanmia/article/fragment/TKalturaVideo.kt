/*
 * Holds the video fragment's kalturaId and an optional poster image carrying a typename and link.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TKalturaVideo(
  val kalturaId: String,
  val posterImage: PosterImage?
) : Fragment.Data {
  data class PosterImage(
    val __typename: String,
    val eLink: ELink
  )
}
