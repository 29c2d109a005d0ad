/*
 * Maps the eight GraphQL MobileOrderPCCharacteristic values onto Kotlin constants, and UNKNOWN__
 * stands for any other raw string.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileOrderPCCharacteristic(val rawValue: String) {
  HANDICAP("HANDICAP"),

  CONTRACT("CONTRACT"),

  EMPLOYEE("EMPLOYEE"),

  FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR("FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR"),

  MEDIA("MEDIA"),

  ORGANISATION("ORGANISATION"),

  PARKING("PARKING"),

  PURCHASE("PURCHASE"),

  /**
   * Represents any value except those listed in the enum.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The descriptor lists the eight names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "MobileOrderPCCharacteristic",
      listOf(
        "HANDICAP",
        "CONTRACT",
        "EMPLOYEE",
        "FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR",
        "MEDIA",
        "ORGANISATION",
        "PARKING",
        "PURCHASE"
      )
    )

    /**
     * Builds a new array on each call that holds the eight listed constants in declaration order
     * and excludes UNKNOWN__.
     */
    fun knownValues(): Array<MobileOrderPCCharacteristic> = arrayOf(
      HANDICAP,
      CONTRACT,
      EMPLOYEE,
      FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR,
      MEDIA,
      ORGANISATION,
      PARKING,
      PURCHASE
    )

    /**
     * Compares the input exactly against the rawValue of each constant, so "PARKING" gives PARKING
     * while "Parking" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileOrderPCCharacteristic = values()
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
