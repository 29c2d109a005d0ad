/*
 * Describes the GraphQL object type "ShopJerseyConfigurator" for Apollo, declared as implementing
 * the ContentBlock interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ShopJerseyConfigurator {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShopJerseyConfigurator")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
