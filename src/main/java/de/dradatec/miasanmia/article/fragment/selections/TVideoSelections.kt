/*
 * Describes, as Apollo compiled selections, which fields are read for a video object: a required
 * `video` link and an optional `posterImage` link, each resolved through ELinkSelections.__root.
 * The private lists are nested into __root, and Kotlin initialises object properties in
 * declaration order, so they must stay declared above __root or it would capture nulls.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ExternalLink
import de.dradatec.miasanmia.article.type.GraphQLString

internal object TVideoSelections {
  /**
   * `__typename` is always requested so the response carries the concrete type name that the
   * ExternalLink type condition is checked against before the fragment's fields are applied.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    )
      .selections(ELinkSelections.__root)
      .build()
  )

  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    )
      .selections(ELinkSelections.__root)
      .build()
  )

  /**
   * `video` is non-null and `posterImage` nullable, so a response missing `video` is rejected
   * while a missing poster image simply yields null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
    )
      .selections(
        selections = __video
      )
      .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    )
      .selections(
        selections = __posterImage
      )
      .build()
  )
}
