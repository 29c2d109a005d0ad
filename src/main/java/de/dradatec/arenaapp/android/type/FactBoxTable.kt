/*
 * Declares the FactBoxTable object type, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTable {
  companion object {
    val type: ObjectType = ObjectType.Builder("FactBoxTable").interfaces(listOf(ContentBlock.type)).build()
  }
}
