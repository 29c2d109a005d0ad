/*
 * Maps the SocialMediaPlatform enum of the GraphQL schema to Kotlin constants, with UNKNOWN__ as
 * the fallback for any string outside the known set.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class SocialMediaPlatform(val rawValue: String) {
  DUGOUT("DUGOUT"),
  FACEBOOK("FACEBOOK"),
  INSTAGRAM("INSTAGRAM"),
  LINKEDIN("LINKEDIN"),
  SNAPCHAT("SNAPCHAT"),
  TIKTOK("TIKTOK"),
  TWITTER("TWITTER"),
  YOUTUBE("YOUTUBE"),
  WHATSAPP("WHATSAPP"),
  XING("XING"),
  TELEGRAM("TELEGRAM"),
  ONEFOOTBALL("ONEFOOTBALL"),
  GIPHY("GIPHY"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the thirteen schema names; UNKNOWN__ is left out because it exists only as a
     * local fallback.
     */
    val type: EnumType = EnumType(
      "SocialMediaPlatform", listOf(
        "DUGOUT",
        "FACEBOOK",
        "INSTAGRAM",
        "LINKEDIN",
        "SNAPCHAT",
        "TIKTOK",
        "TWITTER",
        "YOUTUBE",
        "WHATSAPP",
        "XING",
        "TELEGRAM",
        "ONEFOOTBALL",
        "GIPHY"
      )
    )

    /**
     * Holds the same constants in the same order as the type list, again without UNKNOWN__; a new
     * platform must be added to the constants, this list and the type list together.
     */
    fun knownValues(): Array<SocialMediaPlatform> {
      return arrayOf(
          DUGOUT,
          FACEBOOK,
          INSTAGRAM,
          LINKEDIN,
          SNAPCHAT,
          TIKTOK,
          TWITTER,
          YOUTUBE,
          WHATSAPP,
          XING,
          TELEGRAM,
          ONEFOOTBALL,
          GIPHY
        )
    }

    /**
     * Unlike valueOf, which throws, this returns UNKNOWN__ for an unmatched string such as
     * "MASTODON"; matching is exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
