/*
 * Declares PromotionTeaserCollection as a GraphQL object type that implements the ContentBlock
 * interface; it is also a member of OverviewPageContentBlocks.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class PromotionTeaserCollection {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder(
        name = "PromotionTeaserCollection"
    )
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
