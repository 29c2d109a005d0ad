/*
 * Mirrors the GraphQL enum PenaltyType, HAND or FOUL, with UNKNOWN__ taking any other raw string.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class PenaltyType(public val rawValue: String) {
  HAND("HAND"),
  FOUL("FOUL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = EnumType(
        name = "PenaltyType",
        values = listOf(
          "HAND",
          "FOUL"
        )
    )

    fun knownValues(): Array<PenaltyType> = arrayOf(
      HAND,
      FOUL,
    )

    /**
     * Scans all three constants in turn: "FOUL" returns FOUL, and "OFFSIDE" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PenaltyType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
