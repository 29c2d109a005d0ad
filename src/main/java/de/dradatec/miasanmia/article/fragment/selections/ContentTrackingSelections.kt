/*
 * Selects the tracking context of a page. It covers country and language, page id, name and type,
 * and the platform channel, environment and version.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString

public object ContentTrackingSelections {
  /**
   * All eight fields are non-null strings, so a response lacking any one of them does not satisfy
   * this selection. Adding a field here means it must also be supplied by every source that fills
   * this fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "country",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "language",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pageId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pageName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pageType",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "platformChannel",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "platformEnvironment",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "platformVersion",
        type = GraphQLString.type.notNull()
      ).build()
    )
}
