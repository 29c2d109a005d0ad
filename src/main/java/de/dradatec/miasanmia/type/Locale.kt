/*
 * Declares Locale as a GraphQL custom scalar whose values the client types as kotlin.Any.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Locale", className = "kotlin.Any")
  }
}
