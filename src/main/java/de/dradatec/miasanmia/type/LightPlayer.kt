/*
 * Describes the LightPlayer object type and declares that it implements both the
 * LightPlayerInterface and TeamMember interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LightPlayer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LightPlayer").interfaces(listOf(
       LightPlayerInterface.type,
       TeamMember.type
    )).build()
  }
}
