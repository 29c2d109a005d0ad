/*
 * Declares the VideoType enum, keyed by raw string, plus its schema type object and a lookup from
 * strings.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

import kotlin.collections.listOf

enum class VideoType(
  val rawValue: String
) {
  FREE("FREE"),
  LIVE("LIVE"),
  PLUS("PLUS"),
  LOGIN("LOGIN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "VideoType",
      values = listOf("FREE", "LIVE", "PLUS", "LOGIN")
    )

    fun knownValues(): Array<VideoType> = arrayOf(
      FREE,
      LIVE,
      PLUS,
      LOGIN
    )

    /**
     * Searches all constants in order, so any unmatched string such as "VOD" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): VideoType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
