/*
 * Lists the fields a text content block requests: a required block type and id, plus a nullable
 * contentHtml object. Its only subfield is a required html string, so contentHtml may be missing,
 * but a present one must carry html.
 */
package de.dradatec.arenaapp.android.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Html

public object ContentTextSelections {
  /**
   * Must precede __root, which reads this list during object initialization.
   */
  private val contentHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
      name = "contentHtml",
      type = Html.type
    )
    .selections(
      selections = contentHtml
    )
    .build()
  )
}
