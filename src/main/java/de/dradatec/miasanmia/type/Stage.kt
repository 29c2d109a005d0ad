/*
 * Exposes the Stage union type, whose possible members are HeroStage, VideoStage and ImageStage.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class Stage {

  public companion object {
    public val type: UnionType = UnionType("Stage", HeroStage.type, VideoStage.type, ImageStage.type)
  }
}
