/*
 * Mirrors the GraphQL enum MobileTicketType as Kotlin constants, plus an UNKNOWN__ fallback, with
 * the schema metadata kept in the companion.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketType(public val rawValue: String) {
  /**
   * Seasonal ticket
   */
  SEASON("SEASON"),
  SINGLE("SINGLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = EnumType(
        name = "MobileTicketType",
        values = listOf(
          "SEASON",
          "SINGLE"
        )
    )

    fun knownValues(): Array<MobileTicketType> = arrayOf(
      SEASON,
      SINGLE,
    )

    /**
     * Scans every constant by raw value, so an unlisted string such as "DAY" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): MobileTicketType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
