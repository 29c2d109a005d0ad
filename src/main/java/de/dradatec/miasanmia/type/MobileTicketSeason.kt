/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketSeason.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketSeason {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketSeason").build()
  }
}
