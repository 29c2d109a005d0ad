/*
 * Defines the link selection that the banner, teaser and fact box entry selections spread: a
 * required newTabOrWindow flag, an optional title and a required target. The target is
 * polymorphic, and its __typename decides whether the ExternalLink fields (just url) or the
 * InternalLink fields (channel, id, locale, page type and paths) are filled.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LinkTarget
import de.dradatec.miasanmia.article.type.Locale
import de.dradatec.miasanmia.article.type.PageType
import kotlin.collections.List

public object ArenaLinkSelections {
  /**
   * Read only when the target's type is ExternalLink.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        ).build()
      )

  /**
   * Read only when the target's type is InternalLink; all six fields are declared non-null.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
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

  /**
   * Both spreads sit on the single target field; a target of any other type returns only
   * __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ExternalLink",
          possibleTypes = listOf("ExternalLink")
        ).selections(__onExternalLink)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InternalLink",
          possibleTypes = listOf("InternalLink")
        ).selections(__onInternalLink)
        .build()
      )

  /**
   * Must stay below the private lists it references, because object properties initialize in
   * declaration order; target is the one nested field here.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "newTabOrWindow",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "target",
          type = LinkTarget.type.notNull()
        ).selections(__target).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        ).build()
      )
}
