/*
 * Schema descriptor for the Facebook object type, which implements both the ContentBlock and
 * Embeddable interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Facebook {
    companion object {
        val type: ObjectType = ObjectType.Builder("Facebook")
            .interfaces(listOf(ContentBlock.type, Embeddable.type))
            .build()
    }
}
