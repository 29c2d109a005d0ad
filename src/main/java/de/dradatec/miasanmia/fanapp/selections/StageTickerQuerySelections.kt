/*
 * Describes the match-ticker query. It reads only the id of each ticker entry for the match given
 * by the matchId variable.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.LivetickerEntry

object StageTickerQuerySelections {
  private val __matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * matchticker and its items are non-null, so an empty ticker arrives as an empty list. The
   * matchId variable feeds the argument id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type = LivetickerEntry.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchticker).build()
  )
}
