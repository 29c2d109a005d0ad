package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType

@StabilityInferred(parameters = 0)
object TickerMatchQuerySelections {
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = CompiledGraphQL.b(MatchStateType.type)
    ).c()
  )

  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchState",
      type = CompiledGraphQL.b(MatchState.type)
    ).e(__matchState).c()
  )

  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = CompiledGraphQL.b(Match.type)
    ).e(__match).c()
  )

  /**
   * The only path read is matchPage, then match, then matchState, then matchStateType, so the
   * result holds just the state type of one match. channelId and matchId reach arguments of the
   * same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).a()
    )).e(__matchPage).c()
  )
}
