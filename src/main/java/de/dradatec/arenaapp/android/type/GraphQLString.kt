/*
 * Describes the schema String scalar for Apollo, mapping it to kotlin.String.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
