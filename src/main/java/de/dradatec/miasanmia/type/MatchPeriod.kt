/*
 * Maps the GraphQL enum MatchPeriod to a Kotlin enum, with UNKNOWN__ catching any raw value the
 * client does not recognise.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPeriod(val rawValue: String) {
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
   * UNKNOWN__ appears in neither the schema name list nor knownValues; it is only produced by
   * safeValueOf.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MatchPeriod", listOf("FIRST_HALFTIME", "HALFTIME", "SECOND_HALFTIME",
        "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME", "FIRST_EXTRA_TIME", "EXTRA_TIME_HALFTIME", "SECOND_EXTRA_TIME",
        "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT", "PENALTY_SHOOTOUT"))

    fun knownValues(): Array<MatchPeriod> = arrayOf(
        FIRST_HALFTIME,
        HALFTIME,
        SECOND_HALFTIME,
        SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
        FIRST_EXTRA_TIME,
        EXTRA_TIME_HALFTIME,
        SECOND_EXTRA_TIME,
        SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
        PENALTY_SHOOTOUT)

    /**
     * Searches entries for an exact, case-sensitive rawValue match, so "HALFTIME" gives HALFTIME
     * while "halftime" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchPeriod = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
