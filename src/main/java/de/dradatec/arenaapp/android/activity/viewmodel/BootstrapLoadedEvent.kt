package de.dradatec.arenaapp.android.activity.viewmodel

/**
 * Wraps a value so it is consumed once, even if observers get it again.
 */
open class BootstrapLoadedEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content; every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
