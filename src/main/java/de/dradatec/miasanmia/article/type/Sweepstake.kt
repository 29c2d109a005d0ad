/*
 * Describes the GraphQL object type Sweepstake, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Sweepstake {
  companion object {
    val type: ObjectType = ObjectType.Builder("Sweepstake").interfaces(listOf(
        ContentBlock.type
      )
    ).build()
  }
}
