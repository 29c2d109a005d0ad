/*
 * Describes, as Apollo compiled selections, which fields a link fragment reads: a required new-tab
 * flag, an optional title and a required target. The target can be one of two types. __target asks
 * for __typename and then applies one inline fragment per type, so an ExternalLink contributes
 * only its url, while an InternalLink contributes channel, id, locale, page type and path fields.
 * The per-type lists sit above __root because Kotlin initializes object properties top to bottom,
 * and an earlier initializer reading a later property would see null.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.Locale
import de.dradatec.miasanmia.type.PageType

object ArenaLinkSelections {
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type =
        GraphQLString.type.notNull()
    ).build()
  )

  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "channelId", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "channelPath", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "id", type =
        GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(name = "locale", type =
        Locale.type.notNull()
        ).build(),
    CompiledField.Builder(name = "pageType", type =
        PageType.type.notNull()
        ).build(),
    CompiledField.Builder(name = "path", type =
        GraphQLString.type.notNull()
        ).build()
  )

  /**
   * Each fragment is selected by the __typename value, so a target whose type is neither
   * ExternalLink nor InternalLink comes back with only __typename filled.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(__onExternalLink).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(__onInternalLink).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "newTabOrWindow", type =
        GraphQLBoolean.type.notNull()
        ).build(),
    CompiledField.Builder(name = "target", type =
        LinkTarget.type.notNull()
        ).selections(__target).build(),
    CompiledField.Builder(name = "title", type =
        GraphQLString.type
        ).build()
  )
}
