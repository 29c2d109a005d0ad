package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A goal event that happened during a match
 */
class MatchFactsGoals {
  companion object {
    /**
     * Declares no interfaces, so only selections on MatchFactsGoals itself apply.
     */
    val type: ObjectType = ObjectType.Builder(name = "MatchFactsGoals")
      .build()
  }
}
