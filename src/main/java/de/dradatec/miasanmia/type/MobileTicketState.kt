/*
 * Mirrors the GraphQL enum MobileTicketState as constants that carry their wire strings. The
 * companion's type lists the thirteen schema values for Apollo, knownValues returns the same
 * thirteen constants, and safeValueOf maps a raw string back to a constant.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketState(
  val rawValue: String
) {
  CANCELLED("CANCELLED"),
  FORWARDED("FORWARDED"),
  PERSONALIZED("PERSONALIZED"),
  RESALEABLE("RESALEABLE"),
  RECEIVED("RECEIVED"),
  RESERVED_SEASON_CHANGE("RESERVED_SEASON_CHANGE"),
  RESERVED_TICKET_MARKET("RESERVED_TICKET_MARKET"),
  RESERVED_TRANSFER("RESERVED_TRANSFER"),
  RESOLD("RESOLD"),
  REVOKED("REVOKED"),
  TRANSFERABLE("TRANSFERABLE"),
  TRANSFERRED("TRANSFERRED"),
  UNSALEABLE("UNSALEABLE"),
  /**
   * UNKNOWN__ is left out of type.values and knownValues and is returned only when an incoming
   * string matches no listed state.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketState",
      values = listOf(
        "CANCELLED",
        "FORWARDED",
        "PERSONALIZED",
        "RESALEABLE",
        "RECEIVED",
        "RESERVED_SEASON_CHANGE",
        "RESERVED_TICKET_MARKET",
        "RESERVED_TRANSFER",
        "RESOLD",
        "REVOKED",
        "TRANSFERABLE",
        "TRANSFERRED",
        "UNSALEABLE"
      )
    )

    fun knownValues(): Array<MobileTicketState> = arrayOf(
      CANCELLED,
      FORWARDED,
      PERSONALIZED,
      RESALEABLE,
      RECEIVED,
      RESERVED_SEASON_CHANGE,
      RESERVED_TICKET_MARKET,
      RESERVED_TRANSFER,
      RESOLD,
      REVOKED,
      TRANSFERABLE,
      TRANSFERRED,
      UNSALEABLE
    )

    /**
     * Does a linear, case-sensitive search over values(): "RESOLD" gives RESOLD, while "Resold"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketState = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
