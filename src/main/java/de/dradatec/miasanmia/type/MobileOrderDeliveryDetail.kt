/*
 * Holds the schema descriptor for the GraphQL object type MobileOrderDeliveryDetail.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrderDeliveryDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileOrderDeliveryDetail").build()
  }
}
