/*
 * Describes the MatchResultList object type to Apollo as an implementation of the Pageable
 * interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MatchResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchResultList").interfaces(listOf(Pageable.type)).build()
  }
}
