/*
 * Maps the GraphQL enum StadiumAppContentMode onto Kotlin constants, with UNKNOWN__ standing in
 * for any raw value the client does not know.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

enum class StadiumAppContentMode(val rawValue: String) {
  MATCHDAY("MATCHDAY"),
  
  FREEDAY("FREEDAY"),
  
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the two schema values, so UNKNOWN__ is never sent as a real value.
     */
    val type: EnumType = EnumType("StadiumAppContentMode", listOf("MATCHDAY",
        "FREEDAY"))

    inline fun knownValues(): Array<StadiumAppContentMode> = enumValues<StadiumAppContentMode>().filter {
        it != StadiumAppContentMode.UNKNOWN__
    }.toTypedArray()

    /**
     * Matches by raw value and falls back to UNKNOWN__, so "HOLIDAY" yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): StadiumAppContentMode = enumValues<StadiumAppContentMode>().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
