/*
 * Exposes the StripeSportsData union type, whose possible members are the Match and BasketballGame
 * types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class StripeSportsData {

  public companion object {
    public val type: UnionType = UnionType("StripeSportsData", Match.type, BasketballGame.type)
  }
}
