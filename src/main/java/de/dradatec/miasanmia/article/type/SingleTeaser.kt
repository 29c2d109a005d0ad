/*
 * Describes the GraphQL object type "SingleTeaser", declared as implementing the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class SingleTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SingleTeaser")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
