package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ShopCarousel {
  companion object {
    /**
     * Schema descriptor for GraphQL type ShopCarousel; reads ContentBlock.type, initialising
     * ContentBlock first.
     */
    val type: ObjectType = ObjectType.Builder("ShopCarousel").b(listOf(ContentBlock.type)).a()
  }
}
