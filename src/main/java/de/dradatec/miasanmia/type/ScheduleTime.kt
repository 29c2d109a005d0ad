/*
 * Declares schema object type ScheduleTime, which has no implemented interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ScheduleTime {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScheduleTime").build()
  }
}
