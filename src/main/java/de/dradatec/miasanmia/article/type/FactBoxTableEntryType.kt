/*
 * Schema descriptor for the FactBoxTableEntryType union, whose possible members are exactly the
 * Content and Link types.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class FactBoxTableEntryType {
    companion object {
        val type: UnionType = UnionType(
            "FactBoxTableEntryType",
            Content.type,
            Link.type
        )
    }
}
