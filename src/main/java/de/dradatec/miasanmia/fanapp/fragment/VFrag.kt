/*
 * Holds one video record from a GraphQL response: required id, kalturaId, title, type and tag
 * list, plus an optional poster image and subtitle; PosterImage pairs a type name with Img data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.widgets.fragment.Img

data class VFrag(
    val kalturaId: String,
    val posterImage: PosterImage?,
    val videoType: VideoType,
    val id: String,
    val title: String,
    val subtitle: String?,
    val tags: List<Tag>
) : Fragment.Data {
  data class PosterImage(
      val __typename: String,
      val img: Img
  )

  data class Tag(
      val key: String,
      val name: String,
      val channelId: String
  )
}
