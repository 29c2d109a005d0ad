package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Teaser {
  companion object {
    /**
     * Teaser is built with no ContentBlock reference, unlike TeaserStage and TeaserCollection.
     */
    val type: ObjectType = ObjectType.Builder("Teaser").a()
  }
}
