/*
 * Both callbacks take no arguments and return nothing, so callers learn no outcome.
 */
package eventqueue;

/**
 * What the queue handlers report back to: the EventTracker.
 */
public interface EventSink {
    void flushEvents();

    void scheduleUpload();
}
