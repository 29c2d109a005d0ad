/*
 * Declares schema object type SoccerMatchPageStatistics, which has no implemented interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SoccerMatchPageStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerMatchPageStatistics").build()
  }
}
