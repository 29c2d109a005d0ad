/*
 * Declares the fields read for a video: scalar metadata, an optional poster image resolved through
 * ImgSelections.__root, and a required list of tags. The nested lists feed __root and are declared
 * first, since object properties initialise in order and __root reads them at construction.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Tag
import de.dradatec.miasanmia.article.type.VideoType

internal object VidSelections {
  /**
   * The poster image goes through an ImageFragment type condition, so its fields apply only when
   * `__typename` matches.
   */
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
      .selections(ImgSelections.__root)
      .build()
  )

  /**
   * Tags select plain scalar fields with no fragment, so no `__typename` is needed; all three must
   * be present on every tag.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull())
      .build()
  )

  /**
   * Only `posterImage` and `subtitle` may be null; every other field is required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    )
      .selections(
        selections = __posterImage
      )
      .build(),
    CompiledField.Builder(
      name = "videoType",
      type = VideoType.type.notNull()).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    )
      .selections(
        selections = __tags
      )
      .build()
  )
}
