/*
 * Describes, as an Apollo compiled selection tree, the fields a team-statistics fragment reads:
 * one nullable teamStatisticsDetails object with six numeric leaves beneath it. The private leaf
 * list is attached as the sub-selection of the only entry in the public __root.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.SoccerMatchTeamStatisticsDetails

object TeamStatisticsFragmentSelections {
  /**
   * None of these leaves is wrapped in notNull, so any single statistic can come back as null;
   * four are Int and two are Float.
   */
  private val __teamStatisticsDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "corners",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "duelQuote",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "fouls",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "passes",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "possession",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "totalShots",
      type = GraphQLInt.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamStatisticsDetails",
      type = SoccerMatchTeamStatisticsDetails.type
    )
    .selections(__teamStatisticsDetails)
    .build()
  )
}
