package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Float maps to kotlin.Float, which is single precision, not Double.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
