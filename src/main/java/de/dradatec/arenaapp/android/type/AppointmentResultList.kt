/*
 * Declares the GraphQL object type AppointmentResultList, which implements the Pageable interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class AppointmentResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AppointmentResultList")
        .interfaces(listOf(Pageable.type))
        .build()
  }
}
