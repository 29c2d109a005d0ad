/*
 * Describes the schema object type MatchFacts, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MatchFacts {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MatchFacts"
    ).interfaces(listOf(ContentBlock.type)).build()
  }
}
