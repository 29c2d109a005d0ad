/*
 * Accepts a click only when at least defaultInterval milliseconds have passed since the last
 * accepted click.
 */
package de.dradatec.miasanmia.custom

import android.os.SystemClock
import android.view.View

// custom click listener for preventing multiple click issues
class SafeClickListener(
  private var defaultInterval: Int = 1000,
  private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
  private var lastTimeClicked: Long = 0
  override fun onClick(v: View) {
    // elapsedRealtime is monotonic; e.g. accepted at 5000 ms, a click at 5600 ms is dropped (600 <
    // 1000).
    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {

      return
    }
    lastTimeClicked = SystemClock.elapsedRealtime()
    onSafeCLick(v)
  }
}
