package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.type.VideoPage

/**
 * Plain field selections with no fragments, so no __typename is requested. Lists are declared
 * innermost first to keep initialisation order valid.
 */
@StabilityInferred(parameters = 0)
public object VideoDetailQuerySelections {
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * __video1 is the selection under the nested video field. __video is the one under the root
   * field, also named video.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Tag.type)))
    )
    .e(__tags)
    .c()
  )

  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "video",
      type = CompiledGraphQL.b(VideoFragment.type)
    )
    .e(__video1)
    .c()
  )

  /**
   * As in the overview query, the argument id takes its value from the variable contentId, and
   * channelId keeps its own name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoPage.type
    )
    .b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).a()
    ))
    .e(__video)
    .c()
  )
}
