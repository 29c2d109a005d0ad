/*
 * Describes the schema Int scalar for Apollo, mapping it to kotlin.Int.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
