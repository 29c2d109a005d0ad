/*
 * Describes the JSON scalar, which Apollo maps to a raw kotlin.String.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "JSON",
      "kotlin.String"
    )
  }
}
