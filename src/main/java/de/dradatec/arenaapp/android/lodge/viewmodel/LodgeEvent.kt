/*
 * Wraps a value so it is consumed once: getContentIfNotHandled returns it the first time and null
 * afterwards, while peekContent always returns it.
 */
package de.dradatec.arenaapp.android.lodge.viewmodel

open class LodgeEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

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


    fun peekContent(): T = content
}
