/*
 * Exposes the SoccerPlayerPage object type descriptor, which is built to implement the PageMeta
 * and Player interface types together.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerPlayerPage {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SoccerPlayerPage").interfaces(listOf(PageMeta.type, Player.type)).build()
  }
}
