/*
 * Describes the GraphQL object type TextMediaBlock, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TextMediaBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder("TextMediaBlock")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
