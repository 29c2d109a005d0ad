/*
 * Holds the Apollo object type descriptor for the schema's ScheduleTime type.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class ScheduleTime {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ScheduleTime").build()
  }
}
