/*
 * Describes the GraphQL object type Hero, which implements the ContentBlock interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Hero {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Hero")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
