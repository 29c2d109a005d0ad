/*
 * Describes the GraphQL object type TeaserResultList, declared as implementing the Pageable
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserResultList")
      .interfaces(listOf(Pageable.type))
      .build()
  }
}
