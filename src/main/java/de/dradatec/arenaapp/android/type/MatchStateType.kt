/*
 * Mirrors the schema's MatchStateType enum, with each constant keeping its wire string in
 * rawValue. UNKNOWN__ catches any value missing from the schema list.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

enum class MatchStateType(
  val rawValue: String
) {
  PREMATCH("PREMATCH"),
  LIVE("LIVE"),
  INTERRUPTED("INTERRUPTED"),
  RESULT("RESULT"),
  ABANDONED("ABANDONED"),
  POSTPONED("POSTPONED"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MatchStateType",
      values = listOf("PREMATCH", "LIVE", "INTERRUPTED", "RESULT", "ABANDONED", "POSTPONED",
          "CANCELLED")
    )

    fun knownValues(): Array<MatchStateType> = arrayOf(
    	PREMATCH,
    	LIVE,
    	INTERRUPTED,
    	RESULT,
    	ABANDONED,
    	POSTPONED,
    	CANCELLED,
    )

    /**
     * Returns the constant whose rawValue equals the input exactly, so "LIVE" gives LIVE and
     * "SUSPENDED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchStateType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
