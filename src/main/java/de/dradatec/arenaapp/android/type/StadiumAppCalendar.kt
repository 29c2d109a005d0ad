/*
 * Holds the GraphQL object type descriptor for StadiumAppCalendar, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppCalendar {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppCalendar").build()
  }
}
