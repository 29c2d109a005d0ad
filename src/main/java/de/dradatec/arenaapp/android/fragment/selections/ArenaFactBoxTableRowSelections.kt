package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.FactBoxTableEntry
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

/**
 * A row's entries are each read with ArenaFactBoxTableEntrySelections.__root, so field changes to
 * an entry reach every row without edits here.
 */
public object ArenaFactBoxTableRowSelections {
      /**
       * __typename lets each list element be matched against the FactBoxTableEntry fragment.
       */
      private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "FactBoxTableEntry",
         possibleTypes = listOf("FactBoxTableEntry")
     )
     .b(
         selections = ArenaFactBoxTableEntrySelections.__root
         )
     .a()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(
        name = "entries",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(FactBoxTableEntry.type)))
        ).e(__entries).c()
  )
}
