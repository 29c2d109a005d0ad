/*
 * Describes the schema's DateTime custom scalar, mapped to kotlin.Any rather than a specific
 * Kotlin type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "DateTime",
            "kotlin.Any"
        )
    }
}
