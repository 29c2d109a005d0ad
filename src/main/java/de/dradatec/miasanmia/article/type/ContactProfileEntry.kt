/*
 * Describes the GraphQL object type ContactProfileEntry for Apollo, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfileEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ContactProfileEntry")
                .build()
    }
}
