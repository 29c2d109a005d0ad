/*
 * Defines the GraphQL union LegalContentBlocks, whose value is an Accordion, an Image or a
 * MarkdownText object.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class LegalContentBlocks {
  companion object {
    val type: UnionType = UnionType(
      name = "LegalContentBlocks",
      members = *arrayOf(
        Accordion.type,
        Image.type,
        MarkdownText.type
      )
    )
  }
}
