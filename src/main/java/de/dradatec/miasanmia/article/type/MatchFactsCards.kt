package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A card event that happened during a match
 */
class MatchFactsCards {
  companion object {
    /**
     * Declares no interfaces, so only selections on MatchFactsCards itself apply.
     */
    val type: ObjectType = ObjectType.Builder(name = "MatchFactsCards")
      .build()
  }
}
