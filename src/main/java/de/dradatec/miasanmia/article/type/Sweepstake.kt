package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Sweepstake {
  companion object {
    /**
     * Reads ContentBlock.type, so ContentBlock's companion initializes first.
     */
    val type: ObjectType = ObjectType.Builder("Sweepstake").b(listOf(
        ContentBlock.type
      )
    ).a()
  }
}
