package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * MarkdownText represents a piece of text within an article body.
 */
class MarkdownText {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MarkdownText")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
