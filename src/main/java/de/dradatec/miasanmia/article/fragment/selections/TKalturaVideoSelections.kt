/*
 * Selects a Kaltura video entry: a required kalturaId string and an optional poster image, read
 * through an inline fragment on ExternalLink that uses ELinkSelections.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ExternalLink
import de.dradatec.miasanmia.article.type.GraphQLString

object TKalturaVideoSelections {
  private val __posterImage: List<CompiledSelection> = listOf(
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

  /**
   * posterImage lacks notNull(), so unlike image in TImageSelections it may be null, and a
   * response may carry no poster at all.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    ).selections(__posterImage)
      .build()
  )
}
