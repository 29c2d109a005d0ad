/*
 * Callback contract that receives a thread together with its uncaught throwable.
 */
package de.dradatec.arenaapp.android.custom.crash

interface ExceptionListener {
    fun uncaughtException(thread: Thread, throwable: Throwable)
}
