package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class SelectedDataInterface {
  companion object {
    /**
     * Interface descriptor, not an ObjectType; SelectedData.type reads it during its own
     * initialisation.
     */
    val type: InterfaceType = InterfaceType.Builder("SelectedDataInterface").a()
  }
}
