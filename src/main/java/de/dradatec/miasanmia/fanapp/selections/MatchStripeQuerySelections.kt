/*
 * Describes the selection tree of the match-stripe query. The stripe field is shaped by five
 * operation variables and two fixed values, and it returns an optional highlighted match id and a
 * list of sport events. Of those events, only Match objects yield an id and a sportsDataId.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchCenterStripeData
import de.dradatec.miasanmia.type.StripeSportsData

object MatchStripeQuerySelections {
  /**
   * These fields are read only for events whose __typename is Match, and sportsDataId may be null.
   */
  private val __onMatch = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportsDataId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Any event type other than Match returns only its __typename.
   */
  private val __sportEvents = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    ).selections(__onMatch)
    .build()
  )

  /**
   * highlightMatchId is nullable, while sportEvents is [StripeSportsData!]!: a required list with
   * no null entries.
   */
  private val __stripe = listOf(
    CompiledField.Builder(
      name = "highlightMatchId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "sportEvents",
      type = StripeSportsData.type.notNull().list().notNull()
    ).selections(__sportEvents)
    .build()
  )

  /**
   * Argument names differ from the variable names: for example, hoursToShowPastMatch takes $hours
   * and matchesFutureCount takes $countFuture. sportType and teamKey are literals ("SOCCER",
   * "profis") fixed in the query, so callers cannot set them through variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripe",
      type = MatchCenterStripeData.type
    ).arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("hoursToShowPastMatch",
            CompiledVariable("hours")).build(),
        CompiledArgument.Builder("matchesFutureCount",
            CompiledVariable("countFuture")).build(),
        CompiledArgument.Builder("matchesPastCount", CompiledVariable("countPast")).build(),
        CompiledArgument.Builder("seasonKeys", CompiledVariable("seasonKeys")).build(),
        CompiledArgument.Builder("sportType", "SOCCER").build(),
        CompiledArgument.Builder("teamKey", "profis").build()
      ))
    .selections(__stripe)
    .build()
  )
}
