package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.Locale
import de.dradatec.miasanmia.type.PageType

/**
 * Selection set for a link: its title, the new-tab flag and a target that resolves to either an
 * external or an internal link.
 */
object ArenaLinkSelections {
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "channelId", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(name = "channelPath", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(name = "id", type =
        CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(name = "locale", type =
        CompiledGraphQL.b(Locale.type)
        ).c(),
    CompiledField.Builder(name = "pageType", type =
        CompiledGraphQL.b(PageType.type)
        ).c(),
    CompiledField.Builder(name = "path", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c()
  )

  /**
   * __typename is read alongside the two fragments so that each target object can be matched to
   * the ExternalLink or InternalLink branch. An object of any other type gets only __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).b(__onExternalLink).a(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).b(__onInternalLink).a()
  )

  /**
   * Declared last because Kotlin initialises object properties in declaration order. Moved above
   * __target, it would capture a null list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "newTabOrWindow", type =
        CompiledGraphQL.b(GraphQLBoolean.type)
        ).c(),
    CompiledField.Builder(name = "target", type =
        CompiledGraphQL.b(LinkTarget.type)
        ).e(__target).c(),
    CompiledField.Builder(name = "title", type =
        GraphQLString.type
        ).c()
  )
}
