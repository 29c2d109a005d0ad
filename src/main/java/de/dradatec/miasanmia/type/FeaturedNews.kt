package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class FeaturedNews {
  companion object {
    /**
     * Implements ContentBlock, so ContentBlock fragments apply to FeaturedNews results.
     */
    val type: ObjectType = ObjectType.Builder("FeaturedNews").interfaces(listOf(ContentBlock.type)).build()
  }
}
