package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.VPageSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoPage
import de.dradatec.miasanmia.type.VideoResultList

public object VideosQuerySelections {
  /**
   * Each result carries __typename so the parser can check it against VideoPage before applying
   * the VPageSelections fields.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "VideoPage",
      possibleTypes = listOf("VideoPage")
    ).b(VPageSelections.__root).a()
  )

  /**
   * total and count are read as the server reports them. Nothing here ties count to the size of
   * results.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "results",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(VideoPage.type)))
    ).e(__results).c()
  )

  /**
   * The count argument comes from the count variable. It is separate from the count field selected
   * in __videos.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videos",
      type = CompiledGraphQL.b(VideoResultList.type)
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "count",
        value = CompiledVariable("count")
      ).a()
    )).e(__videos).c()
  )
}
