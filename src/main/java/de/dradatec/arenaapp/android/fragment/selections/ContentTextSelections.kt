package de.dradatec.arenaapp.android.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Html

@StabilityInferred(parameters = 1)
public object ContentTextSelections {
  /**
   * contentHtml is an object, not a plain string, and its text sits in the non-null html field.
   */
  private val contentHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build()
  )

  /**
   * Fields of a text content block. contentBlockType and id are required. contentHtml may be null,
   * so a block without text still fits this set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = CompiledGraphQL.NotNull(ContentBlockType.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.NotNull(GraphQLID.type)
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
