/*
 * Holds a parsed video fragment: a required video and an optional poster image, each with typename
 * and ELink data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TVideo(
  val video: Video,
  val posterImage: PosterImage?
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val eLink: ELink
  )

  data class PosterImage(
    val __typename: String,
    val eLink: ELink
  )
}
