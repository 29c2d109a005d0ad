/*
 * Holds one parsed Vid fragment as immutable values; only posterImage and subtitle may be null,
 * and each PosterImage pairs a type name with an Img value.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.VideoType

data class Vid(
    val kalturaId: String,
    val posterImage: PosterImage?,
    val videoType: VideoType,
    val id: String,
    val title: String,
    val subtitle: String?,
    val duration: Int,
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
