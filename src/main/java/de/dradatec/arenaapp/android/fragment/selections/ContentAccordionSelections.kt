package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.AccordionEntry
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString

/**
 * Top-level accordion block. Each entry is read through ArenaAccordionEntrySelections.__root,
 * which nests its own Image and MarkdownText branches, so this selection spans three levels.
 */
public object ContentAccordionSelections {
      /**
       * __typename lets each list element be matched against the AccordionEntry fragment.
       */
      private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "AccordionEntry",
         possibleTypes = listOf("AccordionEntry")
     )
     .b(
         selections = ArenaAccordionEntrySelections.__root
         )
     .a()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
        ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
        ).c(),
    CompiledField.Builder(
        name = "entries",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(AccordionEntry.type)))
        ).e(__entries).c()
  )
}
