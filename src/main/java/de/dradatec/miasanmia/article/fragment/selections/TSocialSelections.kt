/*
 * Selects a social entry's optional headline and its required entryLink URL, with no nested
 * selections.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Url

object TSocialSelections {
  /**
   * entryLink is the only field declared notNull, so only the headline may be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entryLink",
      type = Url.type.notNull()
    ).build(),
  )
}
