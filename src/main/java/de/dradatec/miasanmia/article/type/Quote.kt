/*
 * Describes the GraphQL object type "Quote", declared as implementing the ContentBlock interface
 * type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Quote {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Quote")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
