package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class VideoStage {
  companion object {
    /**
     * VideoStage has no ContentBlock reference, unlike TeaserStage.
     */
    val type: ObjectType = ObjectType.Builder("VideoStage").a()
  }
}
