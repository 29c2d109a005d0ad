/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketPrice.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketPrice").build()
  }
}
