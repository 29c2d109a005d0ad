/*
 * Maps the GoalType raw strings to Kotlin constants. UNKNOWN__ is the fallback for any string
 * outside the three known values, and it is absent from both the EnumType value list and
 * knownValues().
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class GoalType(val rawValue: String) {
  NORMAL_GOAL("NORMAL_GOAL"),
  OWN_GOAL("OWN_GOAL"),
  PENALTY_GOAL("PENALTY_GOAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(name = "GoalType", values = listOf("NORMAL_GOAL", "OWN_GOAL", "PENALTY_GOAL"))

    fun knownValues(): Array<GoalType> = arrayOf(
      NORMAL_GOAL,
      OWN_GOAL,
      PENALTY_GOAL
    )

    /**
     * Scans knownValues() for an exact, case-sensitive match. For example, "OWN_GOAL" returns
     * OWN_GOAL, while "own_goal" or "FREE_KICK" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoalType {
      val knownValues: Array<GoalType> = knownValues()
      for (knownValue in knownValues) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }
  }
}
