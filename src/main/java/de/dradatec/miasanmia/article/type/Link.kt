/*
 * Describes the GraphQL object type Link, declared without any interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Link")
      .build()
  }
}
