package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.LivetickerEntry

@StabilityInferred(parameters = 0)
object StageTickerQuerySelections {
  /**
   * Only the id of each ticker entry is fetched, so this query tells which entries exist but not
   * what they contain.
   */
  private val __matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c()
  )

  /**
   * The argument id takes the matchId variable. Unlike the page queries here, no channelId is
   * sent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(LivetickerEntry.type)))
    ).b(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("matchId")
      ).a()
    )).e(__matchticker).c()
  )
}
