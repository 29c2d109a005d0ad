package de.dradatec.miasanmia.audioguide.viewmodel

/**
 * [AGEvent] is a wrapper for content. It allows handing the content
 * so it can be safely used once and only once.
 */
open class AGEvent<out T>(private val content: T) {

    var hasBeenHandled = false
    private set

    /**
     * Returns the content and prevents its use again.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            // The flag is set on the first read, so every later read returns null. Use peekContent
            // to read without consuming.
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
