/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicket.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicket {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicket").build()
  }
}
