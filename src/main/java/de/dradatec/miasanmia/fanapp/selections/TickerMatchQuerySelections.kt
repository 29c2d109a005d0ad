/*
 * Describes a query that reads only the state type of a single match. It walks from matchPage
 * through match and matchState down to matchStateType. channelId and matchId are the arguments of
 * the outermost field.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType

object TickerMatchQuerySelections {
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build()
  )

  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState).build()
  )

  /**
   * Every level below matchPage is non-null. Under GraphQL null propagation, a null anywhere down
   * the chain turns matchPage, the only nullable field here, into null.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(__match).build()
  )

  /**
   * Here the variable names match the argument names one to one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchPage).build()
  )
}
