package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.widgets.fragment.selections.ImgSelections

/**
 * A smaller player shape than PlayerFragmentSelections: there is no knownName or link, and
 * headShot reads ImgSelections instead of PlayerImagesFragmentSelections. The private lists sit
 * above __root because object properties initialise in order.
 */
@StabilityInferred(parameters = 0)
public object PlayerSelections {
  private val headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(selections = ImgSelections.__root).a(),
  )

  /**
   * These are the same two fields as position in PlayerFragmentSelections. There is no fragment
   * spread, hence no __typename.
   */
  private val position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "positionName",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).e(selections = headShot).c(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).e(selections = position).c(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).c(),
  )
}
