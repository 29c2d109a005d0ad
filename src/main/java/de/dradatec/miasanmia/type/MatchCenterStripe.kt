/*
 * Describes the GraphQL object type MatchCenterStripe, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripe {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchCenterStripe"
    )
    .interfaces(listOf(
      ContentBlock.type
    ))
    .build()
  }
}
