/*
 * Exposes the SoccerTeam object type descriptor, which is built to implement the Team interface
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerTeam {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SoccerTeam").interfaces(listOf(Team.type)).build()
  }
}
