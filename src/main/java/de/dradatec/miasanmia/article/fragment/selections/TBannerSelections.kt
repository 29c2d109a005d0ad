/*
 * Requests the optional banner of a liveticker banner entry, whose contents come from
 * ArenaBannerSelections through an inline fragment on Banner.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.Banner
import de.dradatec.miasanmia.article.type.GraphQLString

object TBannerSelections {
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(
      selections = ArenaBannerSelections.__root
    ).build()
  )

  /**
   * banner has no notNull() wrapper, so a response may hold null here, and then there is nothing
   * beneath it to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type
    ).selections(__banner)
      .build()
  )
}
