/*
 * Holds a row's id and its entries, each pairing a __typename with a full ArenaFactBoxTableEntry.
 */
package de.dradatec.arenaapp.android.fragment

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
