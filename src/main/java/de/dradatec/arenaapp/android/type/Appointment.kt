/*
 * Declares the GraphQL object type Appointment, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Appointment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Appointment")
        .build()
  }
}
