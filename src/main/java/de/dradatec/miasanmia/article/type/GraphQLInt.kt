/*
 * Describes the schema's Int scalar, mapped to kotlin.Int, Kotlin's 32-bit signed integer.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Int",
            "kotlin.Int"
        )
    }
}
