/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketSeat.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketSeat {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketSeat").build()
  }
}
