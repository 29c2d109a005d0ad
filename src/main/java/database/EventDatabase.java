/*
 * On insert, each event's parts are serialized to JSON with the shared Gson of ResultFactory, and
 * on read they are parsed back into maps. Every data method takes lock and fetches db from the
 * helper inside it, so on one instance these methods run one at a time. The autoincrement id keeps
 * insertion order, so a caller can read the oldest batch, send it, and then delete exactly those
 * records by uuid.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import event.EventRecord;
import utils.ResultFactory;

/**
 * The events queue on disk: table "events" with the event, page and user data as JSON, oldest
 * first. Callers hold lock while they use db.
 */
public final class EventDatabase {
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() { }.getType();

    public static SQLiteOpenHelper helper;

    public final Object lock = new Object();
    public SQLiteDatabase db;

    public EventDatabase(Context context) {
        // The application context keeps the helper from holding on to an activity. The database
        // file is opened on the first get call, not here.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "evsatec_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                // eventUUID is UNIQUE, so SQLite rejects a second row with the same uuid, and
                // db.insert reports that through its return value instead of throwing.
                database.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, eventUUID TEXT UNIQUE, event TEXT, page TEXT, user TEXT, version TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                // Any version change discards all queued events and recreates an empty table.
                database.execSQL("DROP TABLE IF EXISTS events");
                onCreate(database);
            }
        };
    }

    private static Map toMap(String json) {
        return json == null ? null : ResultFactory.gson().fromJson(json, MAP_TYPE);
    }

    public void insert(EventRecord record) {
        synchronized (lock) {
            db = helper.getWritableDatabase();
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("eventUUID", record.uuid);
            // Event, page and user are stored as JSON text and come back from toMap as generic
            // maps, so their numbers return as Double.
            values.put("event", ResultFactory.gson().toJson(record.event));
            values.put("page", ResultFactory.gson().toJson(record.page));
            values.put("user", ResultFactory.gson().toJson(record.user));
            values.put("version", record.version);
            db.insert("events", null, values);
        }
    }

    /**
     * The oldest events, at most limit of them; a negative limit returns all.
     */
    public List<EventRecord> getEvents(int limit) {
        List<EventRecord> events = new ArrayList<>();
        synchronized (lock) {
            db = helper.getReadableDatabase();
            try (Cursor cursor = db.query("events", new String[]{"eventUUID", "event", "page", "user", "version"},
                    null, null, null, null, "id ASC", limit < 0 ? null : String.valueOf(limit))) {
                while (cursor.moveToNext()) {
                    events.add(new EventRecord(cursor.getString(0), toMap(cursor.getString(1)),
                            toMap(cursor.getString(2)), toMap(cursor.getString(3)), cursor.getString(4)));
                }
            }
        }
        return events;
    }

    public List<EventRecord> getAllEvents() {
        return getEvents(-1);
    }

    public void deleteEvents(List<EventRecord> events) {
        synchronized (lock) {
            db = helper.getWritableDatabase();
            for (EventRecord record : events) {
                // Rows are deleted one uuid at a time; a uuid that is no longer stored deletes
                // nothing.
                db.delete("events", "eventUUID = ?", new String[]{record.uuid});
            }
        }
    }

    public int count() {
        synchronized (lock) {
            db = helper.getReadableDatabase();
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM events", null)) {
                // COUNT(*) always yields one row, and the zero covers a cursor that cannot move.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        }
    }
}
