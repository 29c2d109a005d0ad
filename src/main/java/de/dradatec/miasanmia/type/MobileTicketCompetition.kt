/*
 * Mirrors the GraphQL enum MobileTicketCompetition, pairing each constant with its raw string for
 * Apollo.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketCompetition(
  val rawValue: String
) {
  CUP("CUP"),
  FRIENDSHIP("FRIENDSHIP"),
  LEAGUE("LEAGUE"),
  UEFA("UEFA"),
  WOMEN("WOMEN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketCompetition",
      values = listOf(
        "CUP",
        "FRIENDSHIP",
        "LEAGUE",
        "UEFA",
        "WOMEN"
      )
    )

    fun knownValues(): Array<MobileTicketCompetition> = arrayOf(
      CUP,
      FRIENDSHIP,
      LEAGUE,
      UEFA,
      WOMEN
    )

    /**
     * Returns the constant whose rawValue equals the input exactly, for example UEFA for "UEFA",
     * and otherwise UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketCompetition = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
