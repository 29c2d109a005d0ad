package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class Embeddable {
  companion object {
    /**
     * Of these types, Facebook and Giphy declare this interface.
     */
    val type: InterfaceType = InterfaceType.Builder("Embeddable").build()
  }
}
