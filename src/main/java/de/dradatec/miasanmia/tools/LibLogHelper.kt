/*
 * Sends caught exceptions or throwables to Timber's error log.
 */
package de.dradatec.miasanmia.tools

import timber.log.Timber

class LibLogHelper {
    fun handleError(e: Exception) {
        Timber.e(e)
    }
    fun handleError(t: Throwable) {
        Timber.e(t)
    }
}
