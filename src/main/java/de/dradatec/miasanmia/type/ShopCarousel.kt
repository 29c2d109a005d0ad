/*
 * Declares schema object ShopCarousel as an implementation of the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ShopCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopCarousel").interfaces(listOf(ContentBlock.type)).build()
  }
}
