/*
 * Maps significance strings to LOW, MEDIUM or HIGH, and uses UNKNOWN__ as the fallback.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class SignificanceLevel(
  val rawValue: String,
) {
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  HIGH("HIGH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SignificanceLevel", listOf("LOW", "MEDIUM", "HIGH"))

    fun knownValues(): Array<SignificanceLevel> = arrayOf(
      LOW,
      MEDIUM,
      HIGH
    )

    /**
     * The match must be exact and case-sensitive, so "High" or "CRITICAL" both resolve to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SignificanceLevel = values().firstOrNull { rawValue == it.rawValue } ?: UNKNOWN__
  }
}
