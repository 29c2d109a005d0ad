/*
 * Describes the GraphQL object type Instagram, which implements both the ContentBlock and
 * Embeddable interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Instagram {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Instagram")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
