/*
 * Holds one video's fields as read through an Apollo GraphQL fragment, with nested classes for its
 * link, poster image and tags.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.VideoType

/**
 * publicationDate is typed Any?, so callers must check its runtime type before using it.
 */
data class Video(
  val id: String,
  val kalturaId: String,
  val duration: Int,
  val link: Link,
  val posterImage: PosterImage?,
  val tags: List<Tag>,
  val videoType: VideoType,
  val title: String,
  val subtitle: String?,
  val caption: String?,
  val publicationDate: Any?,
) : Fragment.Data {
  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class PosterImage(
    val __typename: String,
    val img: Img,
  )

  data class Tag(
    val key: String,
    val name: String,
    val channelId: String,
  )
}
