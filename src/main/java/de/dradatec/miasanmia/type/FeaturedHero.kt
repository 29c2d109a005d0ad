package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class FeaturedHero {
  companion object {
    /**
     * Implements ContentBlock, so ContentBlock fragments apply to FeaturedHero results.
     */
    val type: ObjectType = ObjectType.Builder("FeaturedHero").interfaces(listOf(ContentBlock.type)).build()
  }
}
