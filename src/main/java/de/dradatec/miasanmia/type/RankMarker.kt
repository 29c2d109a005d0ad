/*
 * Maps rank-marker strings from responses to enum constants, with UNKNOWN__ for any string outside
 * the known set.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RankMarker(
  val rawValue: String,
) {
  CHAMPIONS_LEAGUE("CHAMPIONS_LEAGUE"),
  CHAMPIONS_LEAGUE_QUALIFICATION("CHAMPIONS_LEAGUE_QUALIFICATION"),
  CONFERENCE_LEAGUE_QUALIFYING("CONFERENCE_LEAGUE_QUALIFYING"),
  EUROPA_LEAGUE("EUROPA_LEAGUE"),
  EUROPA_LEAGUE_QUALIFICATION("EUROPA_LEAGUE_QUALIFICATION"),
  PLAYOFF_DOWNWARDS("PLAYOFF_DOWNWARDS"),
  RELEGATION("RELEGATION"),
  ASCENT("ASCENT"),
  PLAYOFF_UPWARDS("PLAYOFF_UPWARDS"),
  QUALIFICATION("QUALIFICATION"),
  /**
   * Catch-all returned by safeValueOf for unrecognised strings; it is absent from both type and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema-side list of the ten real values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "RankMarker",
      listOf("CHAMPIONS_LEAGUE", "CHAMPIONS_LEAGUE_QUALIFICATION", "CONFERENCE_LEAGUE_QUALIFYING",
          "EUROPA_LEAGUE", "EUROPA_LEAGUE_QUALIFICATION", "PLAYOFF_DOWNWARDS", "RELEGATION",
          "ASCENT", "PLAYOFF_UPWARDS", "QUALIFICATION"),
    )

    fun knownValues(): Array<RankMarker> = arrayOf(
      CHAMPIONS_LEAGUE,
      CHAMPIONS_LEAGUE_QUALIFICATION,
      CONFERENCE_LEAGUE_QUALIFYING,
      EUROPA_LEAGUE,
      EUROPA_LEAGUE_QUALIFICATION,
      PLAYOFF_DOWNWARDS,
      RELEGATION,
      ASCENT,
      PLAYOFF_UPWARDS,
      QUALIFICATION
    )

    /**
     * Scans every constant for an exact, case-sensitive match: "RELEGATION" gives RELEGATION,
     * "relegation" gives UNKNOWN__, and "UNKNOWN__" itself also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RankMarker = values().firstOrNull { rawValue == it.rawValue } ?: UNKNOWN__
  }
}
