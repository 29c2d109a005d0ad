/*
 * Maps the schema HeroType enum to Kotlin, with UNKNOWN__ as the fallback entry.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

@Suppress("ENUM_ENTRY_NAME_CASE")
enum class HeroType(val rawValue: String) {
  IMAGE("IMAGE"),

  VIDEO("VIDEO"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HeroType",
      listOf("IMAGE", "VIDEO")
    )

    fun knownValues(): Array<HeroType> = arrayOf(
      IMAGE,
      VIDEO
    )

    /**
     * Checks every entry by rawValue, so any unmatched string such as "AUDIO" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): HeroType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
