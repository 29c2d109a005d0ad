/*
 * Maps the GraphQL MatchSubPageType enum onto Kotlin constants, and safeValueOf turns raw strings
 * into these constants without throwing, falling back to UNKNOWN__.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MatchSubPageType(val rawValue: String) {
  LINEUP("LINEUP"),

  GALLERY("GALLERY"),

  LIVETICKER("LIVETICKER"),

  NEWS("NEWS"),

  REPORT("REPORT"),

  MATCHPLAN("MATCHPLAN"),

  MATCHDAY("MATCHDAY"),

  STATISTICS("STATISTICS"),

  STANDINGS("STANDINGS"),

  VIDEOS("VIDEOS"),

  PREVIEW("PREVIEW"),

  /**
   * Represents any value except those listed in the enum.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor names only the eleven real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "MatchSubPageType",
      listOf(
        "LINEUP",
        "GALLERY",
        "LIVETICKER",
        "NEWS",
        "REPORT",
        "MATCHPLAN",
        "MATCHDAY",
        "STATISTICS",
        "STANDINGS",
        "VIDEOS",
        "PREVIEW"
      )
    )

    /**
     * Lists the same eleven values in the same order, again without the fallback constant.
     */
    fun knownValues(): Array<MatchSubPageType> = arrayOf(
      LINEUP,
      GALLERY,
      LIVETICKER,
      NEWS,
      REPORT,
      MATCHPLAN,
      MATCHDAY,
      STATISTICS,
      STANDINGS,
      VIDEOS,
      PREVIEW
    )

    /**
     * Scans every constant, UNKNOWN__ included, so "UNKNOWN__" maps to itself and "news" maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchSubPageType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
