/*
 * Holds the parsed fields of a video, with an optional poster image and a list of tags. It is the
 * data type that a fragment response adapter reads and writes. PosterImage wraps an images
 * fragment together with its type name.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.VideoType

data class VideoFragment(
  val id: String,
  val kalturaId: String,
  val title: String,
  val subtitle: String?,
  val caption: String?,
  val duration: Int,
  val liveStream: Boolean,
  val videoType: VideoType,
  val posterImage: PosterImage?,
  val tags: List<Tag>
) : Fragment.Data {
  data class Link(
    val title: String?
  )

  data class Tag(
    val key: String,
    val name: String,
    val channelId: String,
    val link: Link?
  )

  data class PosterImage(
    val __typename: String,
    val imagesFragment: ImagesFragment
  )
}
