/*
 * Describes the GraphQL object type KeyMessage, with no interfaces declared.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class KeyMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "KeyMessage")
      .build()
  }
}
