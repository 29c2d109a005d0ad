package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class VideoFragment {
  companion object {
    /**
     * VideoFragment has no ContentBlock reference, unlike Video.
     */
    val type: ObjectType = ObjectType.Builder("VideoFragment").a()
  }
}
