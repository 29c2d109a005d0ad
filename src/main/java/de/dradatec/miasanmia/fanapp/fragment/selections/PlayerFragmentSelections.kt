package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MemberPosition

/**
 * Selection tree for a player. Each entry names a response field and its type, and nested lists
 * give sub-selections. Kotlin initialises object properties in declaration order, so the private
 * lists must stay above __root, which reads them.
 */
@StabilityInferred(parameters = 0)
public object PlayerFragmentSelections {
  /**
   * Only plain fields and no fragment, so no __typename is requested.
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

  /**
   * __typename is requested beside the Link fragment so the response type can be checked against
   * its type condition before the LinkFragmentSelections fields apply.
   */
  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).b(selections = LinkFragmentSelections.__root).a(),
  )

  private val headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(selections = PlayerImagesFragmentSelections.__root).a(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).e(selections = position).c(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).e(selections = link).c(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).e(selections = headShot).c(),
  )
}
