/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileOrderPickupLocation.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrderPickupLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileOrderPickupLocation").build()
  }
}
