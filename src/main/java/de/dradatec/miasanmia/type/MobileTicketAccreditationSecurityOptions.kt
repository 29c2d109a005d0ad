/*
 * Holds the Apollo schema descriptor for the GraphQL object type
 * MobileTicketAccreditationSecurityOptions, built once in the companion.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketAccreditationSecurityOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketAccreditationSecurityOptions").build()
  }
}
