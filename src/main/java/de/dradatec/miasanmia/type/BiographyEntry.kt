/*
 * Declares the GraphQL object type BiographyEntry, with no interfaces attached.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class BiographyEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder("BiographyEntry").build()
    }
}
