/*
 * Selects an accordion content block: its contentBlockType, id, optional title and a required list
 * of entries. Each entry asks for __typename and spreads ArenaAccordionEntrySelections.__root, so
 * the entry's own fields are defined there.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.AccordionEntry
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import kotlin.collections.List

public object ContentAccordionSelections {
  /**
   * Built before __root, which holds a reference to it.
   */
  private val __entries: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "AccordionEntry",
          possibleTypes = listOf("AccordionEntry")
        ).selections(ArenaAccordionEntrySelections.__root)
        .build()
      )

  /**
   * entries may be empty, but neither the list nor any element may be null; title is the only
   * field allowed to be null.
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
