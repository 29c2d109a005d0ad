package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        /**
         * Schema Float maps to kotlin.Float, a 32-bit type, not kotlin.Double.
         */
        val type: CustomScalarType = CustomScalarType(
            "Float",
            "kotlin.Float"
        )
    }
}
