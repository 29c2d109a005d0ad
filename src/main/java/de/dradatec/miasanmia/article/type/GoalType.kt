/*
 * Maps the schema's GoalType enum onto three Kotlin constants plus UNKNOWN__. The EnumType
 * descriptor and knownValues list only NORMAL_GOAL, OWN_GOAL and PENALTY_GOAL. safeValueOf matches
 * raw strings exactly, so "OWN_GOAL" yields OWN_GOAL, while any unlisted or differently cased name
 * yields UNKNOWN__ rather than throwing.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class GoalType(val rawValue: String) {
    NORMAL_GOAL("NORMAL_GOAL"),
    OWN_GOAL("OWN_GOAL"),
    PENALTY_GOAL("PENALTY_GOAL"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "GoalType",
            listOf(
                "NORMAL_GOAL",
                "OWN_GOAL",
                "PENALTY_GOAL"
            )
        )

        fun knownValues(): Array<GoalType> {
            return arrayOf(
                NORMAL_GOAL,
                OWN_GOAL,
                PENALTY_GOAL
                )
        }

        fun safeValueOf(rawValue: String): GoalType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }

}
