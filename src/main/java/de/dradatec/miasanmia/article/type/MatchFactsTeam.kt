package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The teams that played in a match
 */
class MatchFactsTeam {
  companion object {
    /**
     * Declares no interfaces, so only selections on MatchFactsTeam itself apply.
     */
    val type: ObjectType = ObjectType.Builder(name = "MatchFactsTeam")
      .build()
  }
}
