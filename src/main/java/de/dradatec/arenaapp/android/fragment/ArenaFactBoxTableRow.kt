package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 0)
data class ArenaFactBoxTableRow(
  val id: String,
  val entries: List<Entry>,
) : Fragment.Data {
  /**
   * Pairs an entry's __typename with its ArenaFactBoxTableEntry fragment fields.
   */
  @StabilityInferred(parameters = 0)
  data class Entry(
    val __typename: String,
    val arenaFactBoxTableEntry: ArenaFactBoxTableEntry,
  )
}
