package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.TEntrySelections
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerEntry

object EventTickerQuerySelections {
  /**
   * Entries use the same TEntrySelections fragment as matchticker, so both ticker queries parse
   * into one entry shape.
   */
  private val __eventtickerV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerEntry",
      possibleTypes = listOf("LivetickerEntry")
    ).b(TEntrySelections.__root).a()
  )

  /**
   * Only the id variable is passed. Unlike most queries here, there is no channelId argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventtickerV2",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(LivetickerEntry.type)))
    ).b(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).a()
      )).e(__eventtickerV2).c()
  )
}
