/*
 * Mirrors the GraphQL enum PageType as Kotlin constants, each carrying its schema string, plus
 * UNKNOWN__ for strings the schema does not define. The companion keeps three views in step: the
 * schema metadata in type, the real constants in knownValues(), and lookup by raw string in
 * safeValueOf().
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * All possible page types
 */
enum class PageType(public val rawValue: String) {
  /**
   * PageType: used for Achievements
   */
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ARTICLE("ARTICLE"),
  BASKETBALL_GAMECENTER("BASKETBALL_GAMECENTER"),
  BASKETBALL_GAME("BASKETBALL_GAME"),
  BASKETBALL_PLAYER("BASKETBALL_PLAYER"),
  BASKETBALL_TEAM("BASKETBALL_TEAM"),
  /**
   * PageType: used for the Calendar
   */
  CALENDAR("CALENDAR"),
  CHANNEL("CHANNEL"),
  CONTENT("CONTENT"),
  /**
   * PageType: used for Gallery
   */
  GALLERY("GALLERY"),
  LEGAL("LEGAL"),
  /**
   * PageType: used for the Live Ticker
   */
  LIVETICKER("LIVETICKER"),
  MAIN("MAIN"),
  /**
   * PageType: used for Match
   */
  MATCH("MATCH"),
  MATCHCENTER("MATCHCENTER"),
  SPORTSDATA_MATCH("SPORTSDATA_MATCH"),
  /**
   * PageType: used for News Page
   */
  NEWSOVERVIEW("NEWSOVERVIEW"),
  /**
   * PageType: used for overview Page
   */
  OVERVIEW("OVERVIEW"),
  ROOM("ROOM"),
  SOCCERPLAYER("SOCCERPLAYER"),
  SOCCERTEAM("SOCCERTEAM"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the 22 schema values in declaration order and leaves out UNKNOWN__. Adding a constant
     * above means adding the matching string here and in knownValues() so the three views stay in
     * step.
     */
    val type: com.apollographql.apollo3.api.EnumType = EnumType(
        name = "PageType",
        values = listOf(
          "ACHIEVEMENTS",
          "ARTICLE",
          "BASKETBALL_GAMECENTER",
          "BASKETBALL_GAME",
          "BASKETBALL_PLAYER",
          "BASKETBALL_TEAM",
          "CALENDAR",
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
          "ROOM",
          "SOCCERPLAYER",
          "SOCCERTEAM",
          "VIDEO"
        )
    )

    /**
     * Builds a fresh array on each call and leaves out UNKNOWN__, so callers iterate only real
     * page types.
     */
    fun knownValues(): Array<PageType> = arrayOf(
      ACHIEVEMENTS,
      ARTICLE,
      BASKETBALL_GAMECENTER,
      BASKETBALL_GAME,
      BASKETBALL_PLAYER,
      BASKETBALL_TEAM,
      CALENDAR,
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
      ROOM,
      SOCCERPLAYER,
      SOCCERTEAM,
      VIDEO,
    )

    /**
     * Matches the exact, case-sensitive raw string: "MATCH" gives MATCH, while "match" or
     * "PODCAST" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
