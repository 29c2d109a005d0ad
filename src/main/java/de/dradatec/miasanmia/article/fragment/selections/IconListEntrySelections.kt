package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.AppLink
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString

public object IconListEntrySelections {
  /**
   * Used only under the Link condition of __link. It repeats __typename and then spreads
   * ArenaLinkSelections.__root.
   */
  private val __onLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).b(ArenaLinkSelections.__root).a()
    )

  private val __onAppInAppLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
      ).c()
    )

  /**
   * link can resolve to either Link or AppInAppLink. __typename decides which of the two spreads
   * applies: a Link reads the fields in __onLink, and an AppInAppLink reads only its id.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).b(__onLink).a(),
      CompiledFragment.Builder(
        typeCondition = "AppInAppLink",
        possibleTypes = listOf("AppInAppLink")
      ).b(__onAppInAppLink).a()
    )

  /**
   * Fields of one overlay icon entry. HomeConfigurationSelections spreads them into overlayList,
   * and all four are wrapped.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "iconId",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "title",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "link",
        type = CompiledGraphQL.b(AppLink.type)
      ).e(__link).c(),
      CompiledField.Builder(
        name = "trackingId",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c()
    )
}
