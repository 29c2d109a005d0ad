package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Selections that read the sub-pages of a match page. channelId and matchId are bound to operation
 * variables of the same names, and both values are part of the cached field key.
 */
@StabilityInferred(parameters = 0)
public object OldMatchMetaQuerySelections {
  private val onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livetickerId",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c()
  )

  /**
   * Sub-page data is polymorphic. Only a "Liveticker" sub-page contributes livetickerId; any other
   * type yields just __typename.
   */
  private val matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf("Liveticker")
    ).b(OldMatchMetaQuerySelections.onLiveticker).a()
  )

  private val subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = CompiledGraphQL.b(MatchSubPageType.type)
    ).c(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).e(matchSubPageData).c()
  )

  /**
   * subPages is the only field read from the match page, each with its type, id and data.
   */
  private val matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type =
          CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(MatchSubPage.type)))
    ).e(subPages).c()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).a()
    )).e(matchPage).c()
  )
}
