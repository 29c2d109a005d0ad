package de.dradatec.miasanmia.sso.viewmodel

/**
 * Wraps a value so observers consume it once; a redelivered LiveData value returns null from
 * getContentIfNotHandled.
 */
class LoginEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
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
