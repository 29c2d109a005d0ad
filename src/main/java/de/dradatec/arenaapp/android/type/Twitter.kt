/*
 * Declares the GraphQL object type Twitter, which implements both the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Twitter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Twitter")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
