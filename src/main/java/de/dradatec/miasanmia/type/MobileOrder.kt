/*
 * Holds the schema descriptor for the GraphQL object type MobileOrder.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrder {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileOrder").build()
  }
}
