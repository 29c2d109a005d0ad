/*
 * Exposes the SoccerTeamPage object type descriptor, which is built to implement both the PageMeta
 * and Team interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerTeamPage {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SoccerTeamPage").interfaces(listOf(PageMeta.type, Team.type)).build()
  }
}
