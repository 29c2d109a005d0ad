package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.FactBoxTableEntryType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

public object ArenaFactBoxTableEntrySelections {
      private val __onContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "content",
        type = GraphQLString.type
        ).c()
  )

  /**
   * An entry's content is either plain Content text or a Link. __typename picks which fragment
   * applies, and the Link branch reuses the shared link selections.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledFragment.Builder(
            "Content",
            possibleTypes = listOf("Content")
        )
    .b(
        selections = __onContent
        )
    .a(),
    CompiledFragment.Builder(
            "Link",
            possibleTypes = listOf("Link")
        )
    .b(
        selections = ArenaLinkSelections.__root
        )
    .a()
  )

  /**
   * Reads __content while being built, so that list must stay declared above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(
        name = "content",
        type = CompiledGraphQL.b(FactBoxTableEntryType.type)
        ).e(__content).c()
  )
}
