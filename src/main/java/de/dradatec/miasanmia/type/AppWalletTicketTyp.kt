/*
 * Mirrors the GraphQL enum of wallet ticket kinds. safeValueOf turns a raw response string into a
 * constant and falls back to UNKNOWN__ for anything unlisted.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * Supported ticket types
 */
enum class AppWalletTicketTyp(
  val rawValue: String,
) {
  /**
   * Employee Card
   */
  EMPLOYEE_CARD("EMPLOYEE_CARD"),
  /**
   * Parking Ticket
   */
  PARKING_TICKET("PARKING_TICKET"),
  /**
   * Mobile Ticket
   */
  MOBILE_TICKET("MOBILE_TICKET"),
  /**
   * Mobile Order
   */
  MOBILE_ORDER("MOBILE_ORDER"),
  /**
   * Member Card
   */
  MEMBER_CARD("MEMBER_CARD"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Holds the five schema names only; UNKNOWN__ is client-side and appears neither here nor in
     * knownValues.
     */
    val type: EnumType = EnumType(
      name = "AppWalletTicketTyp",
      values = listOf("EMPLOYEE_CARD", "PARKING_TICKET", "MOBILE_TICKET", "MOBILE_ORDER",
          "MEMBER_CARD")
    )

    fun knownValues(): Array<AppWalletTicketTyp> = arrayOf(EMPLOYEE_CARD, PARKING_TICKET, MOBILE_TICKET, MOBILE_ORDER, MEMBER_CARD)

    /**
     * values() includes UNKNOWN__, so the raw string "UNKNOWN__" maps to it directly. For example,
     * "MEMBER_CARD" gives MEMBER_CARD and "member_card" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppWalletTicketTyp = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
