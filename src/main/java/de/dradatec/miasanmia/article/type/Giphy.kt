/*
 * Schema descriptor for the Giphy object type, which implements both the ContentBlock and
 * Embeddable interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Giphy {
    companion object {
        val type: ObjectType = ObjectType.Builder("Giphy")
            .interfaces(listOf(ContentBlock.type, Embeddable.type))
            .build()
    }
}
