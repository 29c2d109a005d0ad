/*
 * Mirrors the GraphQL enum MobileTicketingBlockType as Kotlin constants, plus an UNKNOWN__
 * fallback for raw strings the schema does not list.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketingBlockType(public val rawValue: String) {
  /**
   * Standing room block
   */
  STANDING_ROOM("STANDING_ROOM"),
  /**
   * Seat block
   */
  SEAT("SEAT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the two schema values; UNKNOWN__ is kept out of this list and out of
     * knownValues().
     */
    val type: com.apollographql.apollo3.api.EnumType = EnumType(
        name = "MobileTicketingBlockType",
        values = listOf(
          "STANDING_ROOM",
          "SEAT"
        )
    )

    fun knownValues(): Array<MobileTicketingBlockType> = arrayOf(
      STANDING_ROOM,
      SEAT,
    )

    fun safeValueOf(rawValue: String): MobileTicketingBlockType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
