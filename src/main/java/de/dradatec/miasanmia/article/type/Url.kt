/*
 * Declares the GraphQL custom scalar Url, which is carried in Kotlin as kotlin.Any.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class Url {
  companion object {
    val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
  }
}
