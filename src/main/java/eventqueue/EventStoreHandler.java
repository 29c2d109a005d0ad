/*
 * Runs on a background looper and turns messages into rows of the local event database. Codes 0
 * and 1 add or delete a single record, 2 deletes all records, and 3, 4 and 5 insert a custom
 * event, a page view or a user-properties event. Codes 3 to 5 each build a row with a fresh UUID
 * and JSON for the event, page and user maps. After each add or insert, flushIfNeeded trims the
 * store to maxCacheSize and asks the tracker to flush. The static eventTracker is overwritten by
 * every constructor, so the sink given last is used by all instances.
 */
package eventqueue;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.MapHolder;
import com.evsatec.collect.models.SDKCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import database.EventDatabase;
import event.EventRecord;
import store.EventStore;
import utils.Logger;
import utils.ResultFactory;

public final class EventStoreHandler extends EventHandlerBase {

    public final Context context;
    public final IdentityProvider identity;
    public final EventStore eventStore;
    public final MapHolder contextInfo;
    /**
     * Static and reassigned in each constructor; flushIfNeeded casts it to EventTracker.
     */
    public static EventSink eventTracker;

    public EventStoreHandler(Looper looper, Context context, IdentityProvider identityProvider, EventSink eventSink, MapHolder mapHolder) {
        super(looper);
        eventStore = EventStore.getInstance();
        this.context = context;
        identity = identityProvider;
        contextInfo = mapHolder;
        eventTracker = eventSink;
        // The store is initialised with the context before any message can reach handleMessage.
        eventStore.init(context);
    }

    // Deletes the oldest events so that only maxCacheSize of them remain
    private void trimCache(Object events) {
        // Called only when the count exceeds maxCacheSize, so the sublist end is positive. For
        // example, with 120 events and maxCacheSize 100, subList(0, 20) removes the first 20.
        eventStore.database.deleteEvents(((List) events).subList(0, ((List) events).size() - CollectOptions.getInstance().getOptions().maxCacheSize));
    }

    /**
     * Later puts overwrite earlier keys. Device info therefore overrides adId, and the user
     * payload, with country put into it first, overrides both.
     */
    public final Map buildUserPayload(Context context) {
        Map hashMap = new HashMap();
        hashMap.put("adId", this.identity.getAdId());
        hashMap.putAll(ResultFactory.deviceInfo(context));
        Map userPayload = this.identity.getUserPayload();
        if (CollectOptions.getInstance().getOptions().userCountry != null) {
            userPayload.put("country", CollectOptions.getInstance().getOptions().userCountry);
        }
        hashMap.putAll(userPayload);
        return hashMap;
    }

    public final void flushIfNeeded() {
        try {
            // Trimming needs the count to be strictly above maxCacheSize: 100 events with a limit
            // of 100 are kept. A flush is requested either way. Errors from either step are only
            // logged, so the handler keeps running.
            if (this.eventStore.count() > CollectOptions.getInstance().getOptions().maxCacheSize) {
                ((SDKCallback) events -> trimCache(events)).run(this.eventStore.database.getAllEvents());
            }
            ((EventTracker) eventTracker).flushEvents();
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
    }

    @Override
    public final void handleMessage(Message message) {
        Map map;
        try {
            if (this.eventStore == null) {
                return;
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
        // Codes other than 0 to 5 fall to default and are ignored.
        switch (message.what) {
            case 0:
                EventRecord eventRecord = (EventRecord) message.obj;
                // Stores a record built elsewhere unchanged, such as one handed back by
                // UploadHandler after a failed upload.
                this.eventStore.add(eventRecord);
                flushIfNeeded();
                return;
            case 1:
                EventRecord sentRecord = (EventRecord) message.obj;
                EventDatabase eventDatabase = this.eventStore.database;
                // The delete runs under the database lock, with the writable database fetched
                // again. A delete error is printed and the message is dropped.
                synchronized (eventDatabase.lock) {
                    eventDatabase.db = EventDatabase.helper.getWritableDatabase();
                    String[] strArr = {sentRecord.uuid};
                    try {
                        eventDatabase.db.delete("events", "eventUUID = ?", strArr);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            case 2:
                EventDatabase eventDatabase2 = this.eventStore.database;
                // Reads every event and deletes that list, which empties the table.
                eventDatabase2.deleteEvents(eventDatabase2.getAllEvents());
                return;
            case 3:
                Map eventData = (Map) message.obj;
                // The user payload and context entries are gathered before taking the lock, so the
                // lock is held only for the insert.
                Map buildUserPayload = buildUserPayload(this.context);
                String uuid = UUID.randomUUID().toString();
                Map entries = this.contextInfo.getEntries();
                EventDatabase eventDatabase3 = this.eventStore.database;
                synchronized (eventDatabase3.lock) {
                    try {
                        eventDatabase3.db = EventDatabase.helper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("eventUUID", uuid);
                        contentValues.put("event", ResultFactory.gson().toJson(eventData));
                        contentValues.put("page", ResultFactory.gson().toJson(entries));
                        contentValues.put("user", ResultFactory.gson().toJson(buildUserPayload));
                        // Each row is tagged with the literal "2.2.6", the same value buildEvent
                        // uses for records.
                        contentValues.put("version", "2.2.6");
                        eventDatabase3.db.insert("events", null, contentValues);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // flushIfNeeded runs even if the insert failed, since the insert error is only
                // printed.
                flushIfNeeded();
                return;
            case 4:
                Map pageData = (Map) message.obj;
                // Unlike code 3, the event map is built here with the fixed name "pageView".
                // message.obj becomes the page column in place of contextInfo.
                map = new HashMap();
                map.put("eventName", "pageView");
                map.put("eventTimestamp", ResultFactory.timestamp());
                Map buildUserPayload2 = buildUserPayload(this.context);
                String uuid2 = UUID.randomUUID().toString();
                EventDatabase eventDatabase4 = this.eventStore.database;
                synchronized (eventDatabase4.lock) {
                    try {
                        eventDatabase4.db = EventDatabase.helper.getWritableDatabase();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("eventUUID", uuid2);
                        contentValues2.put("event", ResultFactory.gson().toJson(map));
                        contentValues2.put("page", ResultFactory.gson().toJson(pageData));
                        contentValues2.put("user", ResultFactory.gson().toJson(buildUserPayload2));
                        contentValues2.put("version", "2.2.6");
                        eventDatabase4.db.insert("events", null, contentValues2);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                flushIfNeeded();
                return;
            case 5:
                map = new HashMap();
                map.put("eventName", "set_user_properties");
                map.put("eventTimestamp", ResultFactory.timestamp());
                Map userProperties = (Map) message.obj;
                Map buildUserPayload3 = buildUserPayload(this.context);
                // Properties from the message overwrite same-named keys in the built payload, so
                // they win over adId, device info and country.
                buildUserPayload3.putAll(userProperties);
                String uuid3 = UUID.randomUUID().toString();
                Map entries2 = this.contextInfo.getEntries();
                EventDatabase eventDatabase5 = this.eventStore.database;
                synchronized (eventDatabase5.lock) {
                    try {
                        eventDatabase5.db = EventDatabase.helper.getWritableDatabase();
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("eventUUID", uuid3);
                        contentValues3.put("event", ResultFactory.gson().toJson(map));
                        contentValues3.put("page", ResultFactory.gson().toJson(entries2));
                        contentValues3.put("user", ResultFactory.gson().toJson(buildUserPayload3));
                        contentValues3.put("version", "2.2.6");
                        eventDatabase5.db.insert("events", null, contentValues3);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                flushIfNeeded();
                return;
            default:
        }
    }


}
