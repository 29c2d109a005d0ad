package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.VFragSelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.type.VideoPage

public object VideoQuerySelections {
  /**
   * __typename is selected beside the VideoFragment fragment so the parser can tell whether the
   * returned object matches the fragment's type condition before reading the VFragSelections
   * fields.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).b(VFragSelections.__root).a()
  )

  /**
   * These are the fields read on the top-level video object. The nested video field is a different
   * field that reuses the name, and it is read through __video1.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "pageTitle",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "video",
      type = CompiledGraphQL.b(VideoFragment.type)
    ).e(__video1).c(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).c()
  )

  /**
   * The channelId, id and token arguments each take the operation variable of the same name.
   * Renaming a variable here means renaming it in the query document too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).a(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).a()
    )).e(__video).c()
  )
}
