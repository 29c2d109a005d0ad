package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class Team {
  companion object {
    /**
     * The name string must match the schema's interface name exactly.
     */
    val type: InterfaceType = InterfaceType.Builder("Team").a()
  }
}
