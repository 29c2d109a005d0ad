/*
 * Declares the GraphQL object type Article, which implements the PageMeta interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Article {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Article")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
