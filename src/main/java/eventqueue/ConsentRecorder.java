/*
 * The volatile field makes a write on one thread visible to other threads.
 */
package eventqueue;

/**
 * Remembers which identity or consent call caused the next identities upload; it is sent as the
 * event name of that request.
 */
public final class ConsentRecorder {
    public volatile String eventName;
}
