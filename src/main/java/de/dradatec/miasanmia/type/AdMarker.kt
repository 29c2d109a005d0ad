/*
 * Mirrors the GraphQL AdMarker enum, with UNKNOWN__ as the fallback for raw values outside the
 * three listed ones.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class AdMarker(
  val rawValue: String,
) {
  /**
   * Advertisement type
   */
  ADVERTISEMENT("ADVERTISEMENT"),
  /**
   * Promotion type
   */
  PROMOTION("PROMOTION"),
  /**
   * Paid partnership type
   */
  PAID_PARTNERSHIP("PAID_PARTNERSHIP"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ is absent here and from knownValues.
     */
    val type: EnumType = EnumType(
      name = "AdMarker",
      values = listOf("ADVERTISEMENT", "PROMOTION", "PAID_PARTNERSHIP")
    )

    fun knownValues(): Array<AdMarker> = arrayOf(ADVERTISEMENT, PROMOTION, PAID_PARTNERSHIP)

    /**
     * Matching is exact, so "PROMOTION" gives PROMOTION while "promotion" or any unlisted string
     * gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): AdMarker = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
