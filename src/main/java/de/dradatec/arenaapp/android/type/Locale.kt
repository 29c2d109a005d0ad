/*
 * Describes the Locale scalar, which Apollo maps to the untyped kotlin.Any.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Locale",
      "kotlin.Any"
    )
  }
}
