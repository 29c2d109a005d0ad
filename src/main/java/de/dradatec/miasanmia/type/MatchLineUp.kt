/*
 * Holds the Apollo schema descriptor for the GraphQL object type MatchLineUp.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchLineUp"
    ).build()
  }
}
