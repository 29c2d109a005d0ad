/*
 * Declares the GraphQL object type Sweepstake as an implementation of the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Sweepstake {
  companion object {
    val type: ObjectType = ObjectType.Builder("Sweepstake")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
