/*
 * Holds one timestamp argument for the calendar fragment and converts it to and from a Bundle
 * under the key "timestamp".
 */
package de.dradatec.arenaapp.android.calendar

import android.os.Bundle

data class FragmentCalendarArgs(
  val timestamp: Long = 0L
) {
  @Suppress("MemberVisibilityCanBePrivate")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("timestamp", this.timestamp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentCalendarArgs {
      bundle.classLoader = FragmentCalendarArgs::class.java.classLoader
      val __timestamp : Long
      // A bundle without the key gives 0L, the same as the constructor default.
      if (bundle.containsKey("timestamp")) {
        __timestamp = bundle.getLong("timestamp")
      } else {
        __timestamp = 0L
      }
      return FragmentCalendarArgs(__timestamp)
    }
  }
}
