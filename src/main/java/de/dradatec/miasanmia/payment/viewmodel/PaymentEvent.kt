/*
 * Wraps a value so that LiveData observers act on it once: getContentIfNotHandled hands the
 * content out on its first call and null on every later one, while peekContent ignores the flag.
 * Subclasses only name the kind of event.
 */
package de.dradatec.miasanmia.payment.viewmodel

/**
 * Used as a wrapper for data that is exposed via a MutableLiveData that represents an event.
 */
open class PaymentEvent<out T>(private val content: T) {

    /**
     * Only this class can set the flag, so observers cannot reset an event after it has been
     * handled.
     */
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
