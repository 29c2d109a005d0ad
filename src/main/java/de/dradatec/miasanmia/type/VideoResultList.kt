/*
 * Describes the GraphQL object type VideoResultList, declared as implementing the Pageable
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoResultList")
      .interfaces(listOf(Pageable.type))
      .build()
  }
}
