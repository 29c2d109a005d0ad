/*
 * Maps the GraphQL ContentMarker enum to Kotlin constants, and falls back to UNKNOWN__ for any raw
 * value outside the known set.
 */
package de.dradatec.arenaapp.android.type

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
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the eleven server values and leaves out the UNKNOWN__
     * fallback.
     */
    val type: EnumType = EnumType(
      name = "ContentMarker",
      values = listOf("DOWNLOAD", "FACTS", "GALLERY", "INTERVIEW", "PODCAST", "VIDEO_FREE", "VIDEO_PLUS", "VIDEO_LOGIN", "VIDEO_LIVE", "VIDEO_LIVE_STREAM", "WEBRADIO")
    )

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
     * Scans values() linearly with exact, case-sensitive matching. "PODCAST" gives PODCAST, while
     * "podcast" or "AUDIO" gives UNKNOWN__. Because values() includes UNKNOWN__, the raw string
     * "UNKNOWN__" also matches it.
     */
    fun safeValueOf(rawValue: String): ContentMarker = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
