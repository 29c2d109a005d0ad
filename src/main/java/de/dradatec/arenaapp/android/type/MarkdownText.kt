/*
 * Describes the schema object type MarkdownText, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MarkdownText {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MarkdownText"
    ).interfaces(listOf(ContentBlock.type)).build()
  }
}
