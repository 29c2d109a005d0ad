/*
 * Subclasses handle their messages on the thread that owns the looper passed in.
 */
package eventqueue;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on one of the queue's worker threads.
 */
public abstract class EventHandlerBase extends Handler {
    public EventHandlerBase(Looper looper) {
        super(looper);
    }
}
