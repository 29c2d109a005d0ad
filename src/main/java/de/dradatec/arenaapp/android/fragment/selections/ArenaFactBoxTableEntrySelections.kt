/*
 * Describes one fact box table cell: a required id and a required content value whose fields
 * depend on its __typename. A Content value adds an optional content string, while a Link value
 * pulls in every field of ArenaLinkSelections.__root. ArenaFactBoxTableRowSelections applies
 * __root to each entry of a row.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.FactBoxTableEntryType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

public object ArenaFactBoxTableEntrySelections {
      /**
       * This inner content string is nullable, unlike the outer content field, so a Content cell
       * may carry no text.
       */
      private val __onContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "content",
        type = GraphQLString.type
        ).build()
  )

  /**
   * The two fragments are kept apart by possibleTypes; a value of any other type yields only
   * __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
            "Content",
            possibleTypes = listOf("Content")
        )
    .selections(
        selections = __onContent
        )
    .build(),
    CompiledFragment.Builder(
            "Link",
            possibleTypes = listOf("Link")
        )
    .selections(
        selections = ArenaLinkSelections.__root
        )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "content",
        type = FactBoxTableEntryType.type.notNull()
        ).selections(__content).build()
  )
}
