/*
 * Selects the identifying parts of an internal link: channel id and path, link id, locale, page
 * type and path. Locale and PageType are typed fields rather than plain strings.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Locale
import de.dradatec.miasanmia.article.type.PageType

public object ILinkSelections {
  /**
   * All six fields are required, so an internal link missing any of them does not match this
   * selection. locale and pageType carry the Locale and PageType types, while the other four are
   * GraphQLString or GraphQLID.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "channelId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "channelPath",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "locale",
        type = Locale.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pageType",
        type = PageType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "path",
        type = GraphQLString.type.notNull()
      ).build()
    )
}
