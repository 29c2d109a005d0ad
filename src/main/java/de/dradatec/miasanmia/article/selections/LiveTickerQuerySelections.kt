/*
 * Selection tree for the matchticker query, which returns a non-null list of ticker entries for
 * one id. Each entry is read with the TEntrySelections fragment.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.TEntrySelections
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerEntry

object LiveTickerQuerySelections {
  /**
   * Applied to each list element. __typename lets the fragment on LivetickerEntry, its only
   * possible type, be matched.
   */
  private val __matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerEntry",
      possibleTypes = listOf("LivetickerEntry")
    ).selections(TEntrySelections.__root).build()
  )

  /**
   * The id argument is bound to the operation variable id. The result is a non-null list of
   * non-null entries that may be empty, with the same shape as the eventtickerV2 selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type = LivetickerEntry.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).selections(__matchticker).build()
  )
}
