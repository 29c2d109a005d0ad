/*
 * Maps the GraphQL enum ContentMarker to constants keyed by rawValue. safeValueOf scans values()
 * for an exact, case-sensitive match and falls back to UNKNOWN__, so "PODCAST" gives PODCAST while
 * "podcast" gives UNKNOWN__.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class ContentMarker(val rawValue: String) {
  DOWNLOAD("DOWNLOAD"),
  FACTS("FACTS"),
  GALLERY("GALLERY"),
  INTERVIEW("INTERVIEW"),
  PODCAST("PODCAST"),
  VIDEO_FREE("VIDEO_FREE"),
  VIDEO_PLUS("VIDEO_PLUS"),
  VIDEO_LOGIN("VIDEO_LOGIN"),
  VIDEO_LIVE("VIDEO_LIVE"),
  VIDEO_LIVE_STREAM("VIDEO_LIVE_STREAM"),
  WEBRADIO("WEBRADIO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ContentMarker",
      listOf("DOWNLOAD", "FACTS", "GALLERY", "INTERVIEW", "PODCAST", "VIDEO_FREE", "VIDEO_PLUS", "VIDEO_LOGIN", "VIDEO_LIVE", "VIDEO_LIVE_STREAM", "WEBRADIO")
    )

    /**
     * Returns a fresh array of the 11 schema constants, without UNKNOWN__, in the same order as
     * the name list in type.
     */
    fun knownValues(): Array<ContentMarker> = arrayOf(
      DOWNLOAD,
      FACTS,
      GALLERY,
      INTERVIEW,
      PODCAST,
      VIDEO_FREE,
      VIDEO_PLUS,
      VIDEO_LOGIN,
      VIDEO_LIVE,
      VIDEO_LIVE_STREAM,
      WEBRADIO
    )

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): ContentMarker = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
