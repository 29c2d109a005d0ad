/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketReceiver.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketReceiver {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketReceiver").build()
  }
}
