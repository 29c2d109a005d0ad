/*
 * Mirrors the schema's PageType enum of page kinds, keeping each constant's wire string in
 * rawValue. The type descriptor and knownValues each hold their own literal list, while
 * safeValueOf reads values(). Adding a constant therefore means extending both literal lists by
 * hand to keep all three consistent.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(
  val rawValue: String
) {
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ARTICLE("ARTICLE"),
  BASKETBALL_GAMECENTER("BASKETBALL_GAMECENTER"),
  BASKETBALL_GAME("BASKETBALL_GAME"),
  BASKETBALL_PLAYER("BASKETBALL_PLAYER"),
  BASKETBALL_TEAM("BASKETBALL_TEAM"),
  CALENDAR("CALENDAR"),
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
  ROOM("ROOM"),
  SOCCERPLAYER("SOCCERPLAYER"),
  SOCCERTEAM("SOCCERTEAM"),
  VIDEO("VIDEO"),
  /**
   * Catch-all for unrecognised page kinds. It is the only constant absent from both the type list
   * and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PageType",
      values = listOf("ACHIEVEMENTS", "ARTICLE", "BASKETBALL_GAMECENTER", "BASKETBALL_GAME",
          "BASKETBALL_PLAYER", "BASKETBALL_TEAM", "CALENDAR", "CHANNEL", "CONTENT", "GALLERY",
          "LEGAL", "LIVETICKER", "MAIN", "MATCH", "MATCHCENTER", "SPORTSDATA_MATCH", "NEWSOVERVIEW",
          "OVERVIEW", "ROOM", "SOCCERPLAYER", "SOCCERTEAM", "VIDEO")
    )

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
     * Scans every constant, UNKNOWN__ included, for an exact rawValue match. "VIDEO" gives VIDEO,
     * while "Video" or "PODCAST" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
