/*
 * Describes a text content block as three scalars: its block type, its id and an HTML body.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString

public object ContentTextSelections {
  /**
   * contentBlockType and id are required, while html may be null, so a text block can arrive with
   * no body.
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
        name = "html",
        type = GraphQLString.type
      ).build()
    )
}
