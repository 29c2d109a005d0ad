package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Tag
import de.dradatec.miasanmia.article.type.VideoType

/**
 * Selections for a video: Kaltura id, poster image, type, metadata and tags.
 */
internal object VidSelections {
  /**
   * The poster image is read through ImgSelections only when its __typename is "ImageFragment".
   */
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
      .b(ImgSelections.__root)
      .a()
  )

  /**
   * Each tag carries key, name and channelId as plain strings, with no nested objects.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledField.Builder(
      name = "channelId",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c()
  )

  /**
   * "tags" wraps Tag in a list, and every element is read with __tags. "posterImage" and
   * "subtitle" use their bare types, unlike the other fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    )
      .e(
        selections = __posterImage
      )
      .c(),
    CompiledField.Builder(
      name = "videoType",
      type = CompiledGraphQL.b(VideoType.type)).c(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)).c(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
      .c(),
    CompiledField.Builder(
      name = "duration",
      type = CompiledGraphQL.b(GraphQLInt.type)).c(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Tag.type)))
    )
      .e(
        selections = __tags
      )
      .c()
  )
}
