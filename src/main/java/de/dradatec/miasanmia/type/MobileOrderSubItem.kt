/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileOrderSubItem.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrderSubItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileOrderSubItem").build()
  }
}
