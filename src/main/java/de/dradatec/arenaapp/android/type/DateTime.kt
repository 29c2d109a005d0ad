package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class DateTime {
  companion object {
    /**
     * Mapped to kotlin.Any, so DateTime fields are typed as Any rather than as a date class.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "DateTime",
      className = "kotlin.Any"
    )
  }
}
