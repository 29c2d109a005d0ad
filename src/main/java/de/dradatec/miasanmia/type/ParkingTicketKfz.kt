/*
 * Declares ParkingTicketKfz as a GraphQL object type that implements no interface, holding only
 * its schema name.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ParkingTicketKfz {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder(
        name = "ParkingTicketKfz"
    )
      .build()
  }
}
