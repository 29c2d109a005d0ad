/*
 * Mirrors the GraphQL enum MobileTicketClassification. The companion holds the Apollo schema
 * descriptor and the six schema constants from knownValues, and it turns a raw string into a
 * constant.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketClassification(
  val rawValue: String
) {
  DEFAULT("DEFAULT"),
  HOSPITALITY("HOSPITALITY"),
  PARKING("PARKING"),
  GUEST_OF_HONOUR("GUEST_OF_HONOUR"),
  MEDIA("MEDIA"),
  ACCREDITATION("ACCREDITATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketClassification",
      values = listOf(
        "DEFAULT",
        "HOSPITALITY",
        "PARKING",
        "GUEST_OF_HONOUR",
        "MEDIA",
        "ACCREDITATION"
      )
    )

    fun knownValues(): Array<MobileTicketClassification> = arrayOf(
      DEFAULT,
      HOSPITALITY,
      PARKING,
      GUEST_OF_HONOUR,
      MEDIA,
      ACCREDITATION
    )

    /**
     * Matches rawValue exactly against all constants: "MEDIA" yields MEDIA, and any unmatched
     * string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketClassification = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
