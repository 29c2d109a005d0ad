package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class SoccerTeam {
  companion object {
    /**
     * Records that SoccerTeam implements the Team interface in the schema.
     */
    val type: ObjectType = ObjectType.Builder("SoccerTeam")
      .interfaces(listOf(
        Team.type
      ))
      .build()
  }
}
