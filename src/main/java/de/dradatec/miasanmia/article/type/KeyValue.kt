/*
 * Describes the GraphQL object type KeyValue, with no interfaces declared.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class KeyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "KeyValue")
      .build()
  }
}
