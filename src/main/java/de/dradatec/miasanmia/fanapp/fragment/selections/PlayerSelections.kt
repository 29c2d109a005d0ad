/*
 * Describes a player's fields in the shape used by PlayerLineUpSelections: scalar identifiers, a
 * headShot image and a position, each nested object built from its own private list. It overlaps
 * with PlayerFragmentSelections but lacks knownName and link, and it reads headShot through
 * ImgSelections from the widgets package instead of PlayerImagesFragmentSelections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.widgets.fragment.selections.ImgSelections

public object PlayerSelections {
  /**
   * The ImageFragment condition applies the ImgSelections fields only when the returned __typename
   * matches, which is why __typename is selected alongside it.
   */
  private val headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = ImgSelections.__root).build(),
  )

  private val position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only name is non-null here, so a player without playerId, shirtNumber, headShot, position or
   * teamId still fits this selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(selections = headShot).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(selections = position).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).build(),
  )
}
