/*
 * Declares the FactBoxTableEntryType union, whose possible members are Content and Link.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class FactBoxTableEntryType {
  companion object {
    val type: UnionType = UnionType("FactBoxTableEntryType", *arrayOf(
          Content.type,
          Link.type
        ))
  }
}
