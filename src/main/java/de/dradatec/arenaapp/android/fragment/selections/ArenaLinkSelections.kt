/*
 * Describes a link: a required newTabOrWindow flag, an optional title and a required target whose
 * fields depend on whether it is an ExternalLink or an InternalLink. External targets give only a
 * url. Internal targets give channelId, channelPath, id, locale, pageType and path. __root is
 * reused by ArenaBannerSelections, ArenaTeaserSelections and ArenaFactBoxTableEntrySelections, so
 * any change here changes what all of them read.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLBoolean
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.LinkTarget
import de.dradatec.arenaapp.android.type.Locale
import de.dradatec.arenaapp.android.type.PageType

public object ArenaLinkSelections {
      private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
        ).build()
  )

  /**
   * All six internal-link fields are wrapped in notNull(), unlike the optional title in __root.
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
   * __typename is listed first so that either the ExternalLink or the InternalLink fragment can be
   * chosen by it; each fragment's possibleTypes holds only its own type name.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
            "ExternalLink",
            possibleTypes = listOf("ExternalLink")
        )
    .selections(
        selections = __onExternalLink
        )
    .build(),
    CompiledFragment.Builder(
            "InternalLink",
            possibleTypes = listOf("InternalLink")
        )
    .selections(
        selections = __onInternalLink
        )
    .build()
  )

  /**
   * title is the only field in this list without notNull().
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
