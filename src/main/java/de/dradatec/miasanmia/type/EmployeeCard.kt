package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class EmployeeCard {
  companion object {
    /**
     * No interfaces listed; only fragments on EmployeeCard itself match.
     */
    val type: ObjectType = ObjectType.Builder("EmployeeCard").build()
  }
}
