/*
 * Lists the fields of one fact box table entry: a required id and a required content object.
 * Content is polymorphic: besides __typename it selects only the optional content string when the
 * object is a Content, and the whole link selection from ArenaLinkSelections.__root when it is a
 * Link.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.FactBoxTableEntryType
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import kotlin.collections.List

public object ArenaFactBoxTableEntrySelections {
  private val __onContent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "content",
          type = GraphQLString.type
        ).build()
      )

  /**
   * Both spreads hang off the one content field; the returned __typename decides which applies,
   * and any other type yields just the typename.
   */
  private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("Content")
        ).selections(__onContent)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
        ).selections(ArenaLinkSelections.__root)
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
