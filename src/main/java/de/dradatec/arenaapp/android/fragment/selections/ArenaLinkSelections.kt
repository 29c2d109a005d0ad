package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLBoolean
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.LinkTarget
import de.dradatec.arenaapp.android.type.Locale
import de.dradatec.arenaapp.android.type.PageType

/**
 * Shared link selections reused by banner, teaser and fact box entries. Adding a field here adds
 * it to every one of those selections.
 */
public object ArenaLinkSelections {
      private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c()
  )

  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "channelId",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "channelPath",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(
        name = "locale",
        type = CompiledGraphQL.b(Locale.type)
        ).c(),
    CompiledField.Builder(
        name = "pageType",
        type = CompiledGraphQL.b(PageType.type)
        ).c(),
    CompiledField.Builder(
        name = "path",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c()
  )

  /**
   * target is either an ExternalLink carrying only url or an InternalLink carrying its routing
   * fields. __typename decides which set is read, so a new target type needs its own fragment
   * here.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledFragment.Builder(
            "ExternalLink",
            possibleTypes = listOf("ExternalLink")
        )
    .b(
        selections = __onExternalLink
        )
    .a(),
    CompiledFragment.Builder(
            "InternalLink",
            possibleTypes = listOf("InternalLink")
        )
    .b(
        selections = __onInternalLink
        )
    .a()
  )

  /**
   * Reads __target while being built, so that list must stay declared above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "newTabOrWindow",
        type = CompiledGraphQL.b(GraphQLBoolean.type)
        ).c(),
    CompiledField.Builder(
        name = "target",
        type = CompiledGraphQL.b(LinkTarget.type)
        ).e(__target).c(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
        ).c()
  )
}
