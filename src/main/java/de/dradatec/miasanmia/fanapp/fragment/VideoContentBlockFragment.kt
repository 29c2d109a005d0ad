/*
 * Holds a video content block's type, id, optional title and subtitle, and a video object pairing
 * its typename with VideoFragment fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.ContentBlockType

data class VideoContentBlockFragment(
  val contentBlockType: ContentBlockType,
  val id: String,
  val title: String?,
  val subtitle: String?,
  val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val videoFragment: VideoFragment,
  )
}
