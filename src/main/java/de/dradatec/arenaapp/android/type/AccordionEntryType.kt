/*
 * Declares the GraphQL union AccordionEntryType, whose members are Image and MarkdownText.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class AccordionEntryType {
  companion object {
    val type: UnionType = UnionType("AccordionEntryType",
    Image.type,
    MarkdownText.type
    )
  }
}
