/*
 * Maps the StadiumAppContentMode enum, MATCHDAY or FREEDAY, to Kotlin constants, with UNKNOWN__
 * for anything else.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class StadiumAppContentMode(val rawValue: String) {
  MATCHDAY("MATCHDAY"),
  FREEDAY("FREEDAY"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StadiumAppContentMode", listOf(
        "MATCHDAY",
        "FREEDAY"
      )
    )

    fun knownValues(): Array<StadiumAppContentMode> {
      return arrayOf(
          MATCHDAY,
          FREEDAY
        )
    }

    /**
     * Matching is case-sensitive, so "matchday" yields UNKNOWN__ rather than MATCHDAY.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
