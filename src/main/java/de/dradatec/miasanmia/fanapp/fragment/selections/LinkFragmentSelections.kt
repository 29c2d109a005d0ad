/*
 * Describes a link as an optional title plus a required target whose concrete type decides which
 * fields are read. The target list asks for __typename and then two fragments. ExternalLink yields
 * only a url, while InternalLink yields an id, path, channelPath and pageType, all non-null.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.PageType

object LinkFragmentSelections {
  private val __onExternalLink = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * pageType is typed by the PageType schema type rather than a plain string.
   */
  private val __onInternalLink = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build()
  )

  /**
   * Under GraphQL fragment rules, a target whose __typename matches neither ExternalLink nor
   * InternalLink leaves only __typename selected.
   */
  private val __target = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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

  /**
   * title has no notNull, so it may be null even when target is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(__target).build()
  )
}
