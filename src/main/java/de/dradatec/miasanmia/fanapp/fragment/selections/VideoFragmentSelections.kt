/*
 * Compiled selection tree for the fuller video fragment: scalar and enum leaves in __root, plus a
 * nullable poster image read via ImagesFragmentSelections and a required list of tags, each with
 * an optional link reduced to its title. VideoContentBlockFragmentSelections nests this tree; as
 * elsewhere the private lists precede __root so they are set when it is built.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoType

object VideoFragmentSelections {
  /**
   * The image fields come from ImagesFragmentSelections, not the ImgSelections used by
   * VFragSelections, so the two video selections can read different image data.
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
      selections = ImagesFragmentSelections.__root
    )
    .build()
  )

  /**
   * Only the link title is read, and it is nullable; the link itself is also nullable, so a tag
   * may have no link or a link without a title.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applied to each element of tags, with key, name and channelId required per tag.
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
    .build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    )
    .selections(__link)
    .build()
  )

  /**
   * duration as Int and liveStream as Boolean are declared non-null here, alongside the required
   * id, kalturaId, title and videoType.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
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
      name = "caption",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "liveStream",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "videoType",
      type = VideoType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    )
    .selections(__posterImage)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    )
    .selections(__tags)
    .build()
  )
}
