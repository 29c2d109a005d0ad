/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketOwner.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketOwner {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketOwner").build()
  }
}
