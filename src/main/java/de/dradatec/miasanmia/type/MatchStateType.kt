/*
 * Maps the GraphQL MatchStateType enum onto Kotlin constants, and uses UNKNOWN__ for any raw
 * string that is not one of the seven listed values.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MatchStateType(val rawValue: String) {
  PREMATCH("PREMATCH"),

  LIVE("LIVE"),

  INTERRUPTED("INTERRUPTED"),

  RESULT("RESULT"),

  ABANDONED("ABANDONED"),

  POSTPONED("POSTPONED"),

  CANCELLED("CANCELLED"),

  /**
   * Represents any value except those listed in the enum.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the seven real names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "MatchStateType",
      listOf(
        "PREMATCH",
        "LIVE",
        "INTERRUPTED",
        "RESULT",
        "ABANDONED",
        "POSTPONED",
        "CANCELLED"
      )
    )

    fun knownValues(): Array<MatchStateType> = arrayOf(
      PREMATCH,
      LIVE,
      INTERRUPTED,
      RESULT,
      ABANDONED,
      POSTPONED,
      CANCELLED
    )

    /**
     * Matches rawValue exactly and with case, so "live" matches no constant and returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): MatchStateType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
