/*
 * Holds the Apollo schema descriptor for the GraphQL object type MatchDay.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchDay {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchDay"
    ).build()
  }
}
