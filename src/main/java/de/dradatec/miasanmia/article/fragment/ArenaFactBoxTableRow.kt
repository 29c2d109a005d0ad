/*
 * Holds one table row fragment: its id and its entries, each paired with its GraphQL typename.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaFactBoxTableRow(
  val id: String,
  val entries: List<Entry>,
) : Fragment.Data {
  data class Entry(
    val __typename: String,
    val arenaFactBoxTableEntry: ArenaFactBoxTableEntry,
  )
}
