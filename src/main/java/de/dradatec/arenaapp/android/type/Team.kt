package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class Team {
  companion object {
    /**
     * An interface type; SoccerTeam lists it among its interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
