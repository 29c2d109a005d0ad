/*
 * Describes a fact box table row as a required id plus a required list of entries, each read
 * through ArenaFactBoxTableEntrySelections.__root. A row therefore nests three levels: row, entry,
 * and the entry's Content or Link value.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.FactBoxTableEntry
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

public object ArenaFactBoxTableRowSelections {
      /**
       * The fragment's possibleTypes names FactBoxTableEntry, the element type of entries, so each
       * entry takes the full entry selection.
       */
      private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
     CompiledFragment.Builder(
         "FactBoxTableEntry",
         possibleTypes = listOf("FactBoxTableEntry")
     )
     .selections(
         selections = ArenaFactBoxTableEntrySelections.__root
         )
     .build()
  )

  /**
   * entries is [FactBoxTableEntry!]!; an empty list fits this type, but a null list or a null
   * element does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "entries",
        type = FactBoxTableEntry.type.notNull().list().notNull()
        ).selections(__entries).build()
  )
}
