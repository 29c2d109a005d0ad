/*
 * Selects a liveticker image: a required showAsHero flag and a required image link, whose fields
 * come from ELinkSelections through an inline fragment on ExternalLink.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ExternalLink
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLString

object TImageSelections {
  /**
   * __typename is requested beside the fragment so the runtime can confirm the link object is an
   * ExternalLink before applying ELinkSelections.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = ELinkSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showAsHero",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(__image)
      .build()
  )
}
