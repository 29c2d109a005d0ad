/*
 * Maps the GraphQL enum ContentBlockType to Kotlin constants, each carrying its wire string as
 * rawValue. The companion's type holds the names the schema declares, knownValues returns the same
 * set as constants, and safeValueOf turns an incoming string into a constant by exact,
 * case-sensitive match, so "VIDEO" gives VIDEO while "video" gives UNKNOWN__. UNKNOWN__ is kept
 * out of both lists, so callers can tell schema values from the fallback. Adding a value means
 * changing the entry, the name list in type and knownValues together.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue equals each constant's name here, but safeValueOf matches on rawValue, not on the
 * Kotlin name.
 */
enum class ContentBlockType(val rawValue: String) {
  ACCORDION("ACCORDION"),
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ADSPACE("ADSPACE"),
  APPSPONSORBANNER("APPSPONSORBANNER"),
  CALENDAR("CALENDAR"),
  CONTACTPROFILE("CONTACTPROFILE"),
  DOWNLOADS("DOWNLOADS"),
  EVENTTICKER("EVENTTICKER"),
  FACEBOOK("FACEBOOK"),
  FACTBOXTABLE("FACTBOXTABLE"),
  FCBAYERNTV("FCBAYERNTV"),
  FEATURED_HERO("FEATURED_HERO"),
  FEATURED_NEWS("FEATURED_NEWS"),
  FORM("FORM"),
  GALLERY("GALLERY"),
  GIPHY("GIPHY"),
  HISTORY("HISTORY"),
  /**
   * HERO follows HISTORY here and in both lists below, so the order is not strictly alphabetical.
   */
  HERO("HERO"),
  IMAGE("IMAGE"),
  INFOCARDS("INFOCARDS"),
  INSTAGRAM("INSTAGRAM"),
  LINKEDIN("LINKEDIN"),
  LIVETICKER("LIVETICKER"),
  MARKDOWN("MARKDOWN"),
  MATCHCENTERSTRIPE("MATCHCENTERSTRIPE"),
  MATCHFACTS("MATCHFACTS"),
  MEMBERSHOWCASE("MEMBERSHOWCASE"),
  MISSIONSTATEMENT("MISSIONSTATEMENT"),
  NEWS("NEWS"),
  NEWSLETTER("NEWSLETTER"),
  OPENINGHOURS("OPENINGHOURS"),
  PROMOTIONTEASERCOLLECTION("PROMOTIONTEASERCOLLECTION"),
  QUOTE("QUOTE"),
  ROOMFINDER("ROOMFINDER"),
  SCRIPTLET("SCRIPTLET"),
  SHOPCAROUSEL("SHOPCAROUSEL"),
  SHORTCUTS("SHORTCUTS"),
  SINGLETEASER("SINGLETEASER"),
  SOCIALTAGBOARD("SOCIALTAGBOARD"),
  SPONSORBANNER("SPONSORBANNER"),
  SWEEPSTAKE("SWEEPSTAKE"),
  TAGCOLLECTION("TAGCOLLECTION"),
  TEASERCOLLECTION("TEASERCOLLECTION"),
  TEASERSTAGE("TEASERSTAGE"),
  TEXTMEDIA("TEXTMEDIA"),
  THEME_SLIDER("THEME_SLIDER"),
  TWITTER("TWITTER"),
  VIDEO("VIDEO"),
  WEBCAM("WEBCAM"),
  WEBRADIO("WEBRADIO"),
  WELCOME("WELCOME"),
  YOUTUBE("YOUTUBE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds schema metadata and lookup helpers shared by all constants; none of them keeps mutable
   * state.
   */
  companion object {
    /**
     * Names appear in the same order as the constants; UNKNOWN__ is absent because it is not a
     * schema value.
     */
    val type: EnumType = EnumType(
      "ContentBlockType",
      listOf("ACCORDION", "ACHIEVEMENTS", "ADSPACE", "APPSPONSORBANNER", "CALENDAR", "CONTACTPROFILE", "DOWNLOADS", "EVENTTICKER", "FACEBOOK", "FACTBOXTABLE", "FCBAYERNTV", "FEATURED_HERO", "FEATURED_NEWS", "FORM", "GALLERY", "GIPHY", "HISTORY", "HERO", "IMAGE", "INFOCARDS", "INSTAGRAM", "LINKEDIN", "LIVETICKER", "MARKDOWN", "MATCHCENTERSTRIPE", "MATCHFACTS", "MEMBERSHOWCASE", "MISSIONSTATEMENT", "NEWS", "NEWSLETTER", "OPENINGHOURS", "PROMOTIONTEASERCOLLECTION", "QUOTE", "ROOMFINDER", "SCRIPTLET", "SHOPCAROUSEL", "SHORTCUTS", "SINGLETEASER", "SOCIALTAGBOARD", "SPONSORBANNER", "SWEEPSTAKE", "TAGCOLLECTION", "TEASERCOLLECTION", "TEASERSTAGE", "TEXTMEDIA", "THEME_SLIDER", "TWITTER", "VIDEO", "WEBCAM", "WEBRADIO", "WELCOME", "YOUTUBE")
    )

    /**
     * Builds a new array on every call holding each constant except UNKNOWN__, so it has 52
     * entries while values() has 53.
     */
    fun knownValues(): Array<ContentBlockType> = arrayOf(
      ACCORDION,
      ACHIEVEMENTS,
      ADSPACE,
      APPSPONSORBANNER,
      CALENDAR,
      CONTACTPROFILE,
      DOWNLOADS,
      EVENTTICKER,
      FACEBOOK,
      FACTBOXTABLE,
      FCBAYERNTV,
      FEATURED_HERO,
      FEATURED_NEWS,
      FORM,
      GALLERY,
      GIPHY,
      HISTORY,
      HERO,
      IMAGE,
      INFOCARDS,
      INSTAGRAM,
      LINKEDIN,
      LIVETICKER,
      MARKDOWN,
      MATCHCENTERSTRIPE,
      MATCHFACTS,
      MEMBERSHOWCASE,
      MISSIONSTATEMENT,
      NEWS,
      NEWSLETTER,
      OPENINGHOURS,
      PROMOTIONTEASERCOLLECTION,
      QUOTE,
      ROOMFINDER,
      SCRIPTLET,
      SHOPCAROUSEL,
      SHORTCUTS,
      SINGLETEASER,
      SOCIALTAGBOARD,
      SPONSORBANNER,
      SWEEPSTAKE,
      TAGCOLLECTION,
      TEASERCOLLECTION,
      TEASERSTAGE,
      TEXTMEDIA,
      THEME_SLIDER,
      TWITTER,
      VIDEO,
      WEBCAM,
      WEBRADIO,
      WELCOME,
      YOUTUBE
    )

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): ContentBlockType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
