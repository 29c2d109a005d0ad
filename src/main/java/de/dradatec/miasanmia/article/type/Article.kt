/*
 * Describes the GraphQL object type Article for Apollo, declared as implementing the PageMeta
 * interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Article {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Article")
                .interfaces(listOf(PageMeta.type))
                .build()
    }
}
