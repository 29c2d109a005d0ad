package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Schema Float maps to kotlin.Float, a 32-bit type rather than Double.
     */
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Float"
    )
  }
}
