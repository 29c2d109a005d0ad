/*
 * Describes an accordion content block: contentBlockType, id, an optional title and a required
 * list of entries. Each entry's fields come from ArenaAccordionEntrySelections.__root, which in
 * turn reaches into Image and MarkdownText blocks. This selection therefore spans three levels:
 * accordion, entry and entry content.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.AccordionEntry
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

public object ContentAccordionSelections {
      /**
       * Each entry is matched against the AccordionEntry fragment by its __typename before
       * ArenaAccordionEntrySelections.__root is applied.
       */
      private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
     CompiledFragment.Builder(
         "AccordionEntry",
         possibleTypes = listOf("AccordionEntry")
     )
     .selections(
         selections = ArenaAccordionEntrySelections.__root
         )
     .build()
  )

  /**
   * contentBlockType and id repeat the pair selected for Image and MarkdownText blocks inside
   * entries. entries is [AccordionEntry!]!, so it may be empty but neither the list nor an element
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
        ).build(),
    CompiledField.Builder(
        name = "entries",
        type = AccordionEntry.type.notNull().list().notNull()
        ).selections(__entries).build()
  )
}
