/*
 * Describes an icon list entry by icon id, title, tracking id and a required link of type AppLink.
 * The link's fields depend on its concrete type. A Link gets the ArenaLinkSelections fields and an
 * AppInAppLink gets its id, with __typename deciding which branch applies.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.AppLink
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString

public object IconListEntrySelections {
  /**
   * Fields for the Link branch. It repeats the __typename check one level down and then applies
   * ArenaLinkSelections under the same Link condition.
   */
  private val __onLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(ArenaLinkSelections.__root).build()
    )

  /**
   * Fields for the AppInAppLink branch: only its required id.
   */
  private val __onAppInAppLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
    )

  /**
   * Two fragments share one __typename. For example, "AppInAppLink" applies only __onAppInAppLink
   * and "Link" applies only __onLink. Any other value matches neither possibleTypes list, leaving
   * just __typename. Both branch lists must stay declared above this one.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(__onLink).build(),
      CompiledFragment.Builder(
        typeCondition = "AppInAppLink",
        possibleTypes = listOf("AppInAppLink")
      ).selections(__onAppInAppLink).build()
    )

  /**
   * Every field of an entry is non-null, including the link.
   */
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
      ).selections(__link).build(),
      CompiledField.Builder(
        name = "trackingId",
        type = GraphQLString.type.notNull()
      ).build()
    )
}
