/*
 * Declares the GraphQL object type SingleTeaser, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class SingleTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleTeaser")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
