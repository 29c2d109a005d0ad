/*
 * Describes the GraphQL object type "ShopCarousel", declared as implementing the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ShopCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShopCarousel")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
