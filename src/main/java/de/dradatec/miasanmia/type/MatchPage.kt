/*
 * Holds the Apollo schema descriptor for the GraphQL object type MatchPage.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchPage"
    ).build()
  }
}
