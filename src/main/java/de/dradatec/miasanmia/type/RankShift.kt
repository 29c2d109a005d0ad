/*
 * Maps rank-shift strings to enum constants, with UNKNOWN__ for anything unmatched.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RankShift(
  val rawValue: String,
) {
  UP("UP"),
  DOWN("DOWN"),
  EQUAL("EQUAL"),
  NA("NA"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RankShift", listOf("UP", "DOWN", "EQUAL", "NA"))

    fun knownValues(): Array<RankShift> = arrayOf(
      UP,
      DOWN,
      EQUAL,
      NA
    )

    /**
     * An exact match is needed, so "up" or "" gives UNKNOWN__, while "NA" gives NA.
     */
    fun safeValueOf(rawValue: String): RankShift = values().firstOrNull { rawValue == it.rawValue } ?: UNKNOWN__
  }
}
