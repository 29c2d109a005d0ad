/*
 * Schema descriptor for the Eventticker object type, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Eventticker {
    companion object {
        val type: ObjectType = ObjectType.Builder("Eventticker")
            .interfaces(listOf(ContentBlock.type))
            .build()
    }
}
