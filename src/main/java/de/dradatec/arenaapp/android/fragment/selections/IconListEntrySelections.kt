/*
 * Describes one icon list entry: required iconId, title and trackingId strings and a required link
 * of type AppLink. The link is polymorphic, so its selection lists __typename and two
 * type-conditioned spreads. Only the spread whose type matches the returned __typename contributes
 * fields, giving either the ArenaLinkSelections fields or just an id.
 */
package de.dradatec.arenaapp.android.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.AppLink
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

public object IconListEntrySelections {
  /**
   * Used only inside the Link spread of link below. It adds __typename again and a second Link
   * spread that supplies the ArenaLinkSelections fields.
   */
  private val onLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections.__root
    )
    .build()
  )

  /**
   * For an AppInAppLink only the id is requested.
   */
  private val onAppInAppLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Example: a response whose __typename is AppInAppLink matches only the second spread and yields
   * just its id. One whose __typename is Link gets the link fields.
   */
  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = onLink
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppInAppLink",
      possibleTypes = listOf("AppInAppLink")
    )
    .selections(
      selections = onAppInAppLink
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = AppLink.type.notNull()
    )
    .selections(
      selections = link
    )
    .build(),
    CompiledField.Builder(
      name = "trackingId",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
