/*
 * Maps the GraphQL PageType enum to Kotlin and keeps each entry's schema string in rawValue. The
 * enum entries, the schema description in type and knownValues all list the same 19 names in the
 * same order. A new schema value therefore needs an entry in all three places.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

/**
 * PageType gives details what kind of page we are dealing with
 */
enum class PageType(
  val rawValue: String,
) {
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ARTICLE("ARTICLE"),
  BASKETBALL_GAMECENTER("BASKETBALL_GAMECENTER"),
  BASKETBALL_PLAYER("BASKETBALL_PLAYER"),
  BASKETBALL_TEAM("BASKETBALL_TEAM"),
  CHANNEL("CHANNEL"),
  CONTENT("CONTENT"),
  GALLERY("GALLERY"),
  LEGAL("LEGAL"),
  LIVETICKER("LIVETICKER"),
  MAIN("MAIN"),
  MATCH("MATCH"),
  MATCHCENTER("MATCHCENTER"),
  SPORTSDATA_MATCH("SPORTSDATA_MATCH"),
  NEWSOVERVIEW("NEWSOVERVIEW"),
  OVERVIEW("OVERVIEW"),
  SOCCERPLAYER("SOCCERPLAYER"),
  SOCCERTEAM("SOCCERTEAM"),
  VIDEO("VIDEO"),
  /**
   * Fallback for strings this client does not know, so it is left out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PageType",
      values = listOf(
        "ACHIEVEMENTS",
        "ARTICLE",
        "BASKETBALL_GAMECENTER",
        "BASKETBALL_PLAYER",
        "BASKETBALL_TEAM",
        "CHANNEL",
        "CONTENT",
        "GALLERY",
        "LEGAL",
        "LIVETICKER",
        "MAIN",
        "MATCH",
        "MATCHCENTER",
        "SPORTSDATA_MATCH",
        "NEWSOVERVIEW",
        "OVERVIEW",
        "SOCCERPLAYER",
        "SOCCERTEAM",
        "VIDEO"
      )
    )

    /**
     * Returns every entry except UNKNOWN__, in declaration order.
     */
    fun knownValues(): Array<PageType> = arrayOf(
      ACHIEVEMENTS,
      ARTICLE,
      BASKETBALL_GAMECENTER,
      BASKETBALL_PLAYER,
      BASKETBALL_TEAM,
      CHANNEL,
      CONTENT,
      GALLERY,
      LEGAL,
      LIVETICKER,
      MAIN,
      MATCH,
      MATCHCENTER,
      SPORTSDATA_MATCH,
      NEWSOVERVIEW,
      OVERVIEW,
      SOCCERPLAYER,
      SOCCERTEAM,
      VIDEO
    )

    /**
     * Scans all entries with a case-sensitive comparison: "VIDEO" gives VIDEO, while "video" or an
     * unseen name gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType {
      for (e in PageType.values()) {
        if(e.rawValue == rawValue) {
          return e
        }
      }
      // No entry matches the raw value: fall back to UNKNOWN__.
      return UNKNOWN__
    }
  }
}
