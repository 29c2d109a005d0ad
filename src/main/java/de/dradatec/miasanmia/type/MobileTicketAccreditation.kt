/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketAccreditation.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketAccreditation {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketAccreditation").build()
  }
}
