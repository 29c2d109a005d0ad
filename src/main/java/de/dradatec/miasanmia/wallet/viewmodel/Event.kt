package de.dradatec.miasanmia.wallet.viewmodel

/**
 * class Event<out T>(private val content: T) - wrapper class for encapsulating data
 * to be exposed. This wrapper content can be consumed or read, with the emphasis
 * that only consumable operations should be able to change the state of the data.
 */
open class Event<out T>(private val content: T) {

	var hasBeenHandled = false
		private set // Allow external read but not write

	/**
	 * Returns the content and prevents its use again.
	 */
	fun getContentIfNotHandled(): T? {
		// The first call returns the content and sets the flag. Every later call returns null, so
		// a one-shot event is acted on only once.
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
