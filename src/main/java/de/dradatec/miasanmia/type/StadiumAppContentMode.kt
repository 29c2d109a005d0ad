package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * The content modes of the stadium app.
 */
public enum class StadiumAppContentMode(
  public val rawValue: String,
) {
  /**
   * Matchday.
   */
  MATCHDAY("MATCHDAY"),
  /**
   * Free day.
   */
  FREEDAY("FREEDAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "StadiumAppContentMode",
      values = listOf("MATCHDAY", "FREEDAY")
    )

    /**
     * Omits the UNKNOWN__ fallback, as the schema values list does.
     */
    public fun knownValues(): Array<StadiumAppContentMode> = arrayOf(
      MATCHDAY,
      FREEDAY
    )

    /**
     * Anything but MATCHDAY, FREEDAY or UNKNOWN__ falls back to UNKNOWN__, so this never throws.
     */
    public fun safeValueOf(rawValue: String): StadiumAppContentMode = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
