/*
 * Lazily created singleton around one EventDatabase. init must run before count, add or getBatch,
 * since database stays null until then. Later init calls keep the first database.
 */
package store;

import android.content.Context;

import com.evsatec.collect.CollectOptions;

import java.util.List;

import database.EventDatabase;
import event.EventRecord;

/**
 * The one events queue of the app; init opens its database on first use.
 */
public final class EventStore {
    private static EventStore instance;

    public EventDatabase database;

    private EventStore() {
    }

    public static synchronized EventStore getInstance() {
        if (instance == null) {
            instance = new EventStore();
        }
        return instance;
    }

    /**
     * synchronized, so two threads calling init at once still create a single database.
     */
    public synchronized void init(Context context) {
        if (database == null) {
            database = new EventDatabase(context);
        }
    }

    public int count() {
        return database.count();
    }

    public void add(EventRecord record) {
        database.insert(record);
    }

    /**
     * The next events to upload: the oldest, as many as the batch size allows.
     */
    public List<EventRecord> getBatch() {
        // batchSize is read on every call, so a changed option applies to the next batch.
        return database.getEvents(CollectOptions.getInstance().getOptions().batchSize);
    }
}
