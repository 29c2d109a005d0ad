/*
 * Exposes the Apollo schema descriptor for the GraphQL object type MobileTicketTeam.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileTicketTeam").build()
  }
}
