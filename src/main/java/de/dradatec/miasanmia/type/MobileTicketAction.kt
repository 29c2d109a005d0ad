/*
 * Maps the GraphQL enum MobileTicketAction to Kotlin constants, each keeping its exact wire string
 * as rawValue. The companion's type describes the schema enum to Apollo, knownValues lists the
 * fourteen schema constants, and safeValueOf turns an incoming string into a constant, falling
 * back to UNKNOWN__ instead of throwing as valueOf would.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketAction(
  val rawValue: String
) {
  DISPLAY_PARK_CODE("DISPLAY_PARK_CODE"),
  DISPLAY_QR_CODE("DISPLAY_QR_CODE"),
  DOWNLOAD_MOBILE("DOWNLOAD_MOBILE"),
  DOWNLOAD_PDF("DOWNLOAD_PDF"),
  FORWARD_SEASON("FORWARD_SEASON"),
  FORWARD_SINGLE("FORWARD_SINGLE"),
  REJECT_INVITATION("REJECT_INVITATION"),
  SECURITY_PROMPT_4_DOWNLOAD("SECURITY_PROMPT_4_DOWNLOAD"),
  TICKET_MARKET_ADD("TICKET_MARKET_ADD"),
  TICKET_MARKET_REMOVE("TICKET_MARKET_REMOVE"),
  WEBSHOP("WEBSHOP"),
  NOTE_ADD("NOTE_ADD"),
  NOTE_DELETE("NOTE_DELETE"),
  NOTE_EDIT("NOTE_EDIT"),
  /**
   * UNKNOWN__ appears in neither type.values nor knownValues; it only stands in for strings that
   * match no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketAction",
      values = listOf(
        "DISPLAY_PARK_CODE",
        "DISPLAY_QR_CODE",
        "DOWNLOAD_MOBILE",
        "DOWNLOAD_PDF",
        "FORWARD_SEASON",
        "FORWARD_SINGLE",
        "REJECT_INVITATION",
        "SECURITY_PROMPT_4_DOWNLOAD",
        "TICKET_MARKET_ADD",
        "TICKET_MARKET_REMOVE",
        "WEBSHOP",
        "NOTE_ADD",
        "NOTE_DELETE",
        "NOTE_EDIT"
      )
    )

    fun knownValues(): Array<MobileTicketAction> = arrayOf(
      DISPLAY_PARK_CODE,
      DISPLAY_QR_CODE,
      DOWNLOAD_MOBILE,
      DOWNLOAD_PDF,
      FORWARD_SEASON,
      FORWARD_SINGLE,
      REJECT_INVITATION,
      SECURITY_PROMPT_4_DOWNLOAD,
      TICKET_MARKET_ADD,
      TICKET_MARKET_REMOVE,
      WEBSHOP,
      NOTE_ADD,
      NOTE_DELETE,
      NOTE_EDIT
    )

    /**
     * Scans every constant, UNKNOWN__ included, and compares rawValue case-sensitively:
     * "NOTE_EDIT" gives NOTE_EDIT, while "note_edit" or an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketAction = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
