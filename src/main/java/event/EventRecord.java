/*
 * Public final fields set once by the constructor; the maps are stored as passed, not copied, so
 * later changes to them show through.
 */
package event;

import java.util.Map;

/**
 * One queued event: its id, the event data, the page and user data at the time and the SDK
 * version.
 */
public final class EventRecord {
    public final String uuid;
    public final Map event;
    public final Map page;
    public final Map user;
    public final String version;

    public EventRecord(String uuid, Map event, Map page, Map user, String version) {
        this.uuid = uuid;
        this.event = event;
        this.page = page;
        this.user = user;
        this.version = version;
    }
}
