/*
 * Declares the GraphQL scalar JSON and maps it to the Kotlin class kotlin.String.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "JSON",
      className = "kotlin.String"
    )
  }
}
