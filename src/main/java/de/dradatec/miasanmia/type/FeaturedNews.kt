/*
 * Describes the GraphQL object type FeaturedNews, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedNews {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturedNews").interfaces(listOf(ContentBlock.type)).build()
  }
}
