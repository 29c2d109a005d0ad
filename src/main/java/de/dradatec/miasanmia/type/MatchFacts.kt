/*
 * Describes the GraphQL object type MatchFacts, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchFacts {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchFacts"
    )
    .interfaces(listOf(
      ContentBlock.type
    ))
    .build()
  }
}
