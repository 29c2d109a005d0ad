/*
 * Describes the GraphQL object type YouTube, declared as implementing both the ContentBlock and
 * Embeddable interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class YouTube {
  companion object {
    val type: ObjectType = ObjectType.Builder("YouTube").interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      )
    ).build()
  }
}
