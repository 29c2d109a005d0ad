/*
 * Declares schema object type SoccerMatchTeamStatistics, which has no implemented interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SoccerMatchTeamStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerMatchTeamStatistics").build()
  }
}
