package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ExternalLink
import de.dradatec.miasanmia.article.type.GraphQLString

/**
 * Selection set for the video fragment. "video" and "posterImage" both resolve to ExternalLink,
 * and both read the fields from ELinkSelections.
 */
internal object TVideoSelections {
  /**
   * "__typename" is selected next to the fragment so each object can be matched against the
   * ExternalLink type condition.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    )
      .b(ELinkSelections.__root)
      .a()
  )

  /**
   * Same shape as __video, but kept as its own list so each field owns its selections.
   */
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    )
      .b(ELinkSelections.__root)
      .a()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = CompiledGraphQL.b(ExternalLink.type)
    )
      .e(
        selections = __video
      )
      .c(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    )
      .e(
        selections = __posterImage
      )
      .c()
  )
}
