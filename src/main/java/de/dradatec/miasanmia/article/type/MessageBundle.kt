/*
 * Describes the GraphQL object type "MessageBundle" for Apollo, declaring no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class MessageBundle {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MessageBundle")
      .build()
  }
}
