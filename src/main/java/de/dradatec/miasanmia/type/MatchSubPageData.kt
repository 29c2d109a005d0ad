/*
 * Declares the GraphQL union MatchSubPageData, whose possible member object types are the nine
 * descriptors listed below.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class MatchSubPageData {
  companion object {
    val type: UnionType = UnionType(
      "MatchSubPageData",
      *arrayOf(
        Article.type,
        GalleryPage.type,
        Liveticker.type,
        MatchDay.type,
        MatchDayStandings.type,
        MatchLineUp.type,
        MatchPlan.type,
        SoccerMatchPageStatistics.type,
        TeaserResultList.type
      )
    )
  }
}
