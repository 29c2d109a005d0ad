package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class VideoTeaserAppendix {
  companion object {
    /**
     * TeaserAppendix's union reads this value, so this companion initialises first.
     */
    val type: ObjectType = ObjectType.Builder("VideoTeaserAppendix").a()
  }
}
