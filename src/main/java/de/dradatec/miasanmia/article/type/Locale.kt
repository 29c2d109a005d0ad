package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Locale scalar type represents a locale identifier.
 */
class Locale {
  companion object {
    /**
     * Mapped to kotlin.Any, so locale values arrive untyped and need casting.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Locale",
      className = "kotlin.Any"
    )
  }
}
