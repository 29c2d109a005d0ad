/*
 * Exposes through its companion `type` the Apollo object type descriptor for
 * SoccerMatchTeamStatisticsDetails, which lists no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerMatchTeamStatisticsDetails {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SoccerMatchTeamStatisticsDetails").build()
  }
}
