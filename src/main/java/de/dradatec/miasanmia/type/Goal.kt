/*
 * Holds the Apollo ObjectType descriptor for Goal, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Goal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Goal").build()
  }
}
