/*
 * Describes the GraphQL object type LinkedIn, implementing the ContentBlock and Embeddable
 * interfaces, as Instagram does.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LinkedIn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LinkedIn")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
