package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * The different social media platforms.
 */
public enum class SocialMediaPlatform(
  public val rawValue: String,
) {
  /**
   * Dugout social media.
   */
  DUGOUT("DUGOUT"),
  /**
   * Facebook social media.
   */
  FACEBOOK("FACEBOOK"),
  /**
   * Instagram social media.
   */
  INSTAGRAM("INSTAGRAM"),
  /**
   * LinkedIn social media.
   */
  LINKEDIN("LINKEDIN"),
  /**
   * Snapchat social media.
   */
  SNAPCHAT("SNAPCHAT"),
  /**
   * TikTok social media.
   */
  TIKTOK("TIKTOK"),
  /**
   * Twitter social media.
   */
  TWITTER("TWITTER"),
  /**
   * YouTube social media.
   */
  YOUTUBE("YOUTUBE"),
  /**
   * WhatsApp social media.
   */
  WHATSAPP("WHATSAPP"),
  /**
   * Xing social media.
   */
  XING("XING"),
  /**
   * Telegram social media.
   */
  TELEGRAM("TELEGRAM"),
  /**
   * OneFootball social media.
   */
  ONEFOOTBALL("ONEFOOTBALL"),
  /**
   * Giphy platform.
   */
  GIPHY("GIPHY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema values omit UNKNOWN__, so a new entry must also be added to this list.
     */
    public val type: EnumType = EnumType(
      name = "SocialMediaPlatform",
      values = listOf("DUGOUT", "FACEBOOK", "INSTAGRAM", "LINKEDIN", "SNAPCHAT", "TIKTOK",
          "TWITTER", "YOUTUBE", "WHATSAPP", "XING", "TELEGRAM", "ONEFOOTBALL", "GIPHY")
    )

    /**
     * Every entry except UNKNOWN__, the same thirteen values as the schema list.
     */
    public fun knownValues(): Array<SocialMediaPlatform> = arrayOf(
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

    /**
     * Case-sensitive linear match over all entries. Any unmatched string, the empty one included,
     * yields UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): SocialMediaPlatform = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
