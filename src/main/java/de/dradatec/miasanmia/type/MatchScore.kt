/*
 * Holds the Apollo schema descriptor for the GraphQL object type MatchScore.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchScore {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchScore"
    ).build()
  }
}
