/*
 * Maps the GraphQL enum VideoType onto Kotlin constants, with UNKNOWN__ catching raw values
 * outside the four known ones.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

enum class VideoType(val rawValue: String) {
  FREE("FREE"),
  
  LIVE("LIVE"),
  
  PLUS("PLUS"),
  
  LOGIN("LOGIN"),
  
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoType", listOf("FREE", "LIVE", "PLUS", "LOGIN"))

    inline fun knownValues(): Array<VideoType> = enumValues<VideoType>().filter {
        it != VideoType.UNKNOWN__
    }.toTypedArray()

    /**
     * Matches by raw value, so "LIVE" gives LIVE and an unlisted value gives UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): VideoType = enumValues<VideoType>().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
