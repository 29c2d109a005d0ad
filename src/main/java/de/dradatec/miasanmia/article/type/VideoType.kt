/*
 * Maps the VideoType enum values FREE, LIVE, PLUS and MEMBER to Kotlin constants, with UNKNOWN__
 * for any other string.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class VideoType(val rawValue: String) {
  FREE("FREE"),
  LIVE("LIVE"),
  PLUS("PLUS"),
  MEMBER("MEMBER"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoType", listOf(
        "FREE",
        "LIVE",
        "PLUS",
        "MEMBER"
      )
    )

    fun knownValues(): Array<VideoType> {
      return arrayOf(
          FREE,
          LIVE,
          PLUS,
          MEMBER
        )
    }

    /**
     * Each call searches all constants, so an unlisted string such as "PREMIUM" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
