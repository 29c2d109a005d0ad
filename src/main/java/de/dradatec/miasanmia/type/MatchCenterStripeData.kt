/*
 * Holds the Apollo schema descriptor for the GraphQL object type MatchCenterStripeData.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripeData {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchCenterStripeData"
    ).build()
  }
}
