/*
 * Keeps listeners in a map keyed by event name and calls them in registration order.
 */
package com.usercentrics.sdk.services.events

import java.util.HashMap

internal class EventManager {

    private val listeners: MutableMap<String, MutableList<((event: Event) -> Unit)>> = HashMap()

    fun notify(event: Event) {
        // An event name with no registered listeners is silently ignored.
        listeners[event.name]?.forEach {
            it(event)
        }
    }

    /**
     * The list is created and stored on first registration; adding the same action twice makes it
     * run twice.
     */
    fun register(eventName: String, action: (event: Event) -> Unit) {
        (listeners[eventName] ?: mutableListOf<((event: Event) -> Unit)>()
            .also { listeners[eventName] = it }).add(action)
    }
}
