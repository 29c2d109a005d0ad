/*
 * Selection tree for the eventtickerV2 query, which returns a non-null list of ticker entries for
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

object EventTickerQuerySelections {
  /**
   * Applied to each list element. __typename lets the LivetickerEntry fragment be matched.
   */
  private val __eventtickerV2: List<CompiledSelection> = listOf(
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
   * Same structure as LiveTickerQuerySelections apart from the field name eventtickerV2. The id
   * argument comes from the operation variable id, and the non-null list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventtickerV2",
      type = LivetickerEntry.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).selections(__eventtickerV2).build()
  )
}
