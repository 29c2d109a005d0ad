package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * The cards that can be issued during a game.
 */
enum class CardType(
  val rawValue: String,
) {
  YELLOW("YELLOW"),
  YELLOW_RED("YELLOW_RED"),
  RED("RED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "CardType",
      values = listOf("YELLOW", "YELLOW_RED", "RED")
    )

    fun knownValues(): Array<CardType> = arrayOf(YELLOW, YELLOW_RED, RED)

    /**
     * Any raw value other than YELLOW, YELLOW_RED or RED gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): CardType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
