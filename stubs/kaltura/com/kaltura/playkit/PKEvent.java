// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit;

/**
 * An event the player sends to its listeners.
 */
public interface PKEvent {

    Enum<?> eventType();

    interface Listener<E extends PKEvent> {
        void onEvent(E event);
    }
}
