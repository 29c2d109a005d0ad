/*
 * Holds the schema descriptor for the GraphQL object type MenuEntry.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MenuEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("MenuEntry").build()
  }
}
