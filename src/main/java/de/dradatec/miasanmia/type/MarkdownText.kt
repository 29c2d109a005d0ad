/*
 * Describes the GraphQL object type MarkdownText, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MarkdownText {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MarkdownText"
    )
    .interfaces(listOf(
      ContentBlock.type
    ))
    .build()
  }
}
