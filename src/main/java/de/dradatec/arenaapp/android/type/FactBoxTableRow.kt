/*
 * Declares the FactBoxTableRow object type, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTableRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("FactBoxTableRow").build()
  }
}
