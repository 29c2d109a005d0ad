/*
 * Describes the GraphQL object type FeaturedHero, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedHero {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturedHero").interfaces(listOf(ContentBlock.type)).build()
  }
}
