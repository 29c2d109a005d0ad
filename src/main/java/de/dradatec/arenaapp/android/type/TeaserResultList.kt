/*
 * Declares the GraphQL object type TeaserResultList, which implements the Pageable interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserResultList")
      .interfaces(listOf(
        Pageable.type
      ))
      .build()
  }
}
