/*
 * Describes the ShopCarousel object type to Apollo as one more implementation of the ContentBlock
 * interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class ShopCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShopCarousel").interfaces(listOf(ContentBlock.type)).build()
  }
}
