/*
 * Maps the LivetickerEntryType enum's raw strings onto Kotlin constants, with UNKNOWN__ as the
 * fallback for any string not listed.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class LivetickerEntryType(
  public val rawValue: String,
) {
  BANNER("BANNER"),
  CARD("CARD"),
  COMMENT("COMMENT"),
  GOAL("GOAL"),
  QUOTE("QUOTE"),
  SHOOTOUT("SHOOTOUT"),
  SOCIAL("SOCIAL"),
  SUBSTITUTION("SUBSTITUTION"),
  VAR("VAR"),
  WHISTLE("WHISTLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema descriptor lists only the ten real values and leaves UNKNOWN__ out.
     */
    public val type: EnumType = EnumType("LivetickerEntryType", listOf(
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
    ))

    /**
     * Returns the ten listed constants, excluding UNKNOWN__.
     */
    public fun knownValues(): Array<LivetickerEntryType> = arrayOf(
          BANNER,
          CARD,
          COMMENT,
          GOAL,
          QUOTE,
          SHOOTOUT,
          SOCIAL,
          SUBSTITUTION,
          VAR,
          WHISTLE)

    /**
     * The match is exact and case-sensitive over values(), so "GOAL" gives GOAL, while "goal" or
     * any unlisted string gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): LivetickerEntryType =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
