package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class VideoPage {
  companion object {
    /**
     * Reading PageMeta.type here forces PageMeta's companion to initialise first.
     */
    val type: ObjectType = ObjectType.Builder("VideoPage")
      .b(listOf(PageMeta.type))
      .a()
  }
}
