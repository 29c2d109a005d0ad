/*
 * Enum with one known value, FIRST_LEG.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RelatedMatchType(
  val rawValue: String,
) {
  FIRST_LEG("FIRST_LEG"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RelatedMatchType", listOf("FIRST_LEG"))

    fun knownValues(): Array<RelatedMatchType> = arrayOf(
      FIRST_LEG
    )

    /**
     * Returns FIRST_LEG only for that exact string; any other string, including "", yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RelatedMatchType = values().firstOrNull { rawValue == it.rawValue } ?: UNKNOWN__
  }
}
