/*
 * Declares the GraphQL scalar String for Apollo Kotlin and maps it to the Kotlin class
 * kotlin.String.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
