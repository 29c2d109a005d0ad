/*
 * Maps the three GraphQL MemberType values onto Kotlin constants, and uses UNKNOWN__ for any raw
 * string that is not listed.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MemberType(val rawValue: String) {
  SOCCER_PLAYER("SOCCER_PLAYER"),

  LIGHT_PLAYER("LIGHT_PLAYER"),

  FUNCTION_MEMBER("FUNCTION_MEMBER"),

  /**
   * Represents any value except those listed in the enum.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "MemberType",
      listOf(
        "SOCCER_PLAYER",
        "LIGHT_PLAYER",
        "FUNCTION_MEMBER"
      )
    )

    fun knownValues(): Array<MemberType> = arrayOf(
      SOCCER_PLAYER,
      LIGHT_PLAYER,
      FUNCTION_MEMBER
    )

    /**
     * Runs a linear match on rawValue that respects case, so "soccer_player" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): MemberType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
