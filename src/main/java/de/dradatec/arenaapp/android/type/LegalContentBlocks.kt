/*
 * Describes the union LegalContentBlocks, whose possible members are Accordion, Image and
 * MarkdownText.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class LegalContentBlocks {
  companion object {
    val type: UnionType = UnionType(
      "LegalContentBlocks",
      Accordion.type, Image.type, MarkdownText.type
    )
  }
}
