/*
 * Maps the schema's MatchPeriod enum to Kotlin constants, each keeping its wire string in
 * rawValue. It also exposes the schema type descriptor and a lookup that never throws on an
 * unrecognised string.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPeriod(
  val rawValue: String
) {
  FIRST_HALFTIME("FIRST_HALFTIME"),
  HALFTIME("HALFTIME"),
  SECOND_HALFTIME("SECOND_HALFTIME"),
  SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME("SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME"),
  FIRST_EXTRA_TIME("FIRST_EXTRA_TIME"),
  EXTRA_TIME_HALFTIME("EXTRA_TIME_HALFTIME"),
  SECOND_EXTRA_TIME("SECOND_EXTRA_TIME"),
  SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT("SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT"),
  PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
  /**
   * Fallback for strings the client does not recognise. It is left out of both the type values
   * list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MatchPeriod",
      values = listOf("FIRST_HALFTIME", "HALFTIME", "SECOND_HALFTIME",
          "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME", "FIRST_EXTRA_TIME", "EXTRA_TIME_HALFTIME",
          "SECOND_EXTRA_TIME", "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT", "PENALTY_SHOOTOUT")
    )

    fun knownValues(): Array<MatchPeriod> = arrayOf(
    	FIRST_HALFTIME,
    	HALFTIME,
    	SECOND_HALFTIME,
    	SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
    	FIRST_EXTRA_TIME,
    	EXTRA_TIME_HALFTIME,
    	SECOND_EXTRA_TIME,
    	SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
    	PENALTY_SHOOTOUT,
    )

    /**
     * Case-sensitive linear match on rawValue: "HALFTIME" yields HALFTIME, while "halftime" or a
     * new server value yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchPeriod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
