/*
 * Declares the GraphQL object type Article as an implementation of the PageMeta interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Article {
    companion object {
        val type: ObjectType = ObjectType.Builder("Article").interfaces(listOf(PageMeta.type)).build()
    }
}
