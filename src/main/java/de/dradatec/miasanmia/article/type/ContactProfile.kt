/*
 * Describes the GraphQL object type ContactProfile for Apollo, declared as implementing the
 * ContentBlock interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfile {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ContactProfile")
                .interfaces(listOf(ContentBlock.type))
                .build()
    }
}
