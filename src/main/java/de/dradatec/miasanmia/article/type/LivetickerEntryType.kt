/*
 * Mirrors the GraphQL enum LivetickerEntryType as a Kotlin enum whose rawValue equals each
 * constant's name, plus an UNKNOWN__ fallback for values not listed here.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class LivetickerEntryType(val rawValue: String) {
  BANNER(rawValue = "BANNER"),
  CARD(rawValue = "CARD"),
  COMMENT(rawValue = "COMMENT"),
  GOAL(rawValue = "GOAL"),
  QUOTE(rawValue = "QUOTE"),
  SHOOTOUT(rawValue = "SHOOTOUT"),
  SOCIAL(rawValue = "SOCIAL"),
  SUBSTITUTION(rawValue = "SUBSTITUTION"),
  VAR(rawValue = "VAR"),
  WHISTLE(rawValue = "WHISTLE"),
  /**
   * Fallback enum when encountering an unknown value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the ten schema values without UNKNOWN__; a constant added to the enum has to be added
     * here and to knownValues as well.
     */
    val type: EnumType = EnumType(
      name = "LivetickerEntryType",
      values = listOf(
        "BANNER",
        "CARD",
        "COMMENT",
        "GOAL",
        "QUOTE",
        "SHOOTOUT",
        "SOCIAL",
        "SUBSTITUTION",
        "VAR",
        "WHISTLE"
      )
    )

    fun knownValues(): Array<LivetickerEntryType> = arrayOf(
      BANNER,
      CARD,
      COMMENT,
      GOAL,
      QUOTE,
      SHOOTOUT,
      SOCIAL,
      SUBSTITUTION,
      VAR,
      WHISTLE
    )

    /**
     * Compares rawValue exactly and case-sensitively, so "GOAL" yields GOAL while "goal" or
     * "PENALTY" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LivetickerEntryType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
