/*
 * Declares the DateTime custom scalar, typed as kotlin.Any rather than a specific class.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "DateTime",
      className = "kotlin.Any"
    )
  }
}
