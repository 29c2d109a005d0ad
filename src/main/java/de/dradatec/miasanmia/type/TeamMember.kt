package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class TeamMember {
  companion object {
    /**
     * Declared as an interface type, unlike the object types around it.
     */
    val type: InterfaceType = InterfaceType.Builder("TeamMember").a()
  }
}
