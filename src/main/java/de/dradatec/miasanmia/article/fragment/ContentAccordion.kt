/*
 * Holds a content accordion block's type, id, optional title and entries, each pairing a
 * __typename with its ArenaAccordionEntry fragment.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.ContentBlockType

data class ContentAccordion(
  val contentBlockType: ContentBlockType,
  val id: String,
  val title: String?,
  val entries: List<Entry>
) : Fragment.Data {
  data class Entry(
    val __typename: String,
    val arenaAccordionEntry: ArenaAccordionEntry
  )
}
