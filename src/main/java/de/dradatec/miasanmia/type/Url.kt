package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class Url {
  companion object {
    /**
     * Url values are typed as kotlin.Any, so consumers must cast them.
     */
    val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
  }
}
