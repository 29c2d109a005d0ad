/*
 * Exposes the SoccerPlayer object type descriptor, which is built to implement both the Player and
 * TeamMember interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerPlayer {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SoccerPlayer").interfaces(listOf(Player.type, TeamMember.type)).build()
  }
}
