/*
 * Runs a block on the main thread one interval after start, and again after each later interval
 * while the block returns true.
 */
package com.usercentrics.sdk

import android.os.Handler
import android.os.Looper

internal class Timer(
    val intervalMilliSeconds: Long,
    block: () -> Boolean
) {
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            // A false result ends the repetition, and stop cancels any pending run.
            if (block()) {
                handler.postDelayed(this, intervalMilliSeconds)
            }
        }
    }

    fun start() {
        handler.postDelayed(runnable, intervalMilliSeconds)
    }

    fun stop() {
        handler.removeCallbacks(runnable)
    }
}
