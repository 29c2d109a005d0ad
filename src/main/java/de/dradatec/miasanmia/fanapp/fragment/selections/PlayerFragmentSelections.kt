/*
 * Describes, as Apollo compiled selections, the fields the client reads for a player. The root
 * list holds scalar fields plus three nested objects, and each nested object's fields sit in a
 * private list attached through selections(). The position list is plain fields. The link and
 * headShot lists request __typename and then spread LinkFragmentSelections or
 * PlayerImagesFragmentSelections under a type condition, so those fields are taken in only when
 * the returned type name matches. Only __root is reachable from outside.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MemberPosition

public object PlayerFragmentSelections {
  /**
   * Both position fields are non-null, so a position object that is present must carry a key and a
   * name, while the position field itself may be null.
   */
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

  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(selections = LinkFragmentSelections.__root).build(),
  )

  private val headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = PlayerImagesFragmentSelections.__root).build(),
  )

  /**
   * Declared after the private lists because Kotlin initializes object properties top to bottom,
   * and this list reads them while it is being built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(selections = position).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(selections = link).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(selections = headShot).build(),
  )
}
