package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Eventticker {
  companion object {
    /**
     * Implements ContentBlock, so ContentBlock fragments apply to Eventticker results.
     */
    val type: ObjectType = ObjectType.Builder("Eventticker").interfaces(listOf(ContentBlock.type)).build()
  }
}
