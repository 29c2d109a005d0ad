/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are carried as text.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
