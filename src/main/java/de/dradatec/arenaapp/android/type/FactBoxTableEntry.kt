/*
 * Declares the FactBoxTableEntry object type, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTableEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("FactBoxTableEntry").build()
  }
}
