/*
 * Holds one accordion content block: its block type, id, optional title and entries, each pairing
 * a type name with an entry fragment.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.ContentBlockType

data class ContentAccordion(
  val contentBlockType: ContentBlockType,
  val id: String,
  val title: String?,
  val entries: List<Entry>,
) : Fragment.Data {
  data class Entry(
    val __typename: String,
    val arenaAccordionEntry: ArenaAccordionEntry,
  )
}
