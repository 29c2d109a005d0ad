/*
 * Compiled selections for a video whose poster image takes its fields from ImgSelections in the
 * widgets package and whose tags carry only key, name and channelId. VPageSelections nests this
 * tree under its video field, while VideoFragmentSelections describes a similar video with more
 * fields and different image and tag selections, so the two are changed separately.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.widgets.fragment.selections.ImgSelections

object VFragSelections {
  /**
   * posterImage is nullable in __root, so this sub-selection is only walked when an image is
   * present; the ImageFragment branch then applies when __typename equals ImageFragment.
   */
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = ImgSelections.__root
    )
    .build()
  )

  /**
   * These tags have no link sub-field, unlike the tags list in VideoFragmentSelections, and all
   * three leaves are required per tag.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * kalturaId, videoType, id, title and the tags list are required; subtitle and posterImage may
   * be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    )
    .selections(__posterImage)
    .build(),
    CompiledField.Builder(
      name = "videoType",
      type = VideoType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    )
    .selections(__tags)
    .build()
  )
}
