/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketMatch.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketMatch").build()
  }
}
