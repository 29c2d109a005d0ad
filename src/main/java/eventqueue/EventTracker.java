/*
 * Entry point that callers use to record events, page views and user properties. Each track method
 * first checks consent and reports WARNING when consent is resolved but tracking is not allowed.
 * Otherwise it posts a coded message to the store handler, or, for quick events, possibly to the
 * upload handler, and reports SUCCESS once the message is queued, not once it is written. Both
 * handler threads are created and started once per class load and shared by every instance.
 * flushEvents and scheduleUpload queue upload work only when tracking is allowed and ready is
 * TRUE.
 */
package eventqueue;

import android.content.Context;
import android.os.HandlerThread;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.MapHolder;
import com.evsatec.collect.Options;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.SDKCallback;

import java.util.HashMap;
import java.util.Map;

import utils.Logger;
import utils.ResultFactory;

public final class EventTracker implements EventSink {
    public static HandlerThread storeThread;
    static  {
        storeThread = new HandlerThread("zCollectStoreEventHandler", 10);
    }

    public static HandlerThread uploadThread;
    static {
        uploadThread = new HandlerThread("zCollectUploadEventHandler", 10);
    }

    static {
        // The threads are started in static initialisation, so getLooper in the constructor finds
        // a running looper.
        storeThread.start();
        uploadThread.start();
    }

    public final ConsentManager consent;
    public EventStoreHandler storeHandler;
    public UploadHandler uploadHandler;
    public final IdentityProvider identity;
    public final MapHolder contextInfo;
    /**
     * null and FALSE are handled the same way: both keep flushEvents, scheduleUpload and direct
     * quick uploads from running.
     */
    public volatile Boolean ready = null;
    public final Options options = CollectOptions.getInstance().getOptions();

    public EventTracker(Context context, IdentityProvider identityProvider, ConsentManager consentManager, MapHolder mapHolder, ConsentRecorder consentRecorder) {
        consent = consentManager;
        identity = identityProvider;
        contextInfo = mapHolder;
        // Passing this makes it the static sink of EventStoreHandler, which calls back into
        // flushEvents after each store.
        storeHandler = new EventStoreHandler(storeThread.getLooper(), context, identity, this, contextInfo);
        uploadHandler = new UploadHandler(context, uploadThread.getLooper(), this, identity, consent, contextInfo, consentRecorder);

    }


    public final void trackEvent(final String eventName, final Map payload, final SDKCallback callback) {
        // An event is dropped only when consent is resolved and tracking is denied. While consent
        // is unresolved, events are still stored locally.
        if (consent.hasConsent() && !consent.isAllowed("track")) {
            callback.run(new ResultFactory.Result("WARNING", "Event not logged as consent not provided"));
        } else {
            try {
                final Map map = new HashMap();
                map.put("eventName", eventName);
                map.put("eventTimestamp", ResultFactory.timestamp());
                if (payload != null) {
                    map.putAll(payload);
                }
                // Code 3 makes the store handler add user and page data and write the row on its
                // own thread.
                this.storeHandler.sendMessage(this.storeHandler.obtainMessage(3, map));
                callback.run(new ResultFactory.Result("SUCCESS", "Event logged successfully"));
            } catch (Exception e) {
                callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
                Logger.debug("Failed to store events");
            }

        }
    }

    public final void trackPage(final Map map, final SDKCallback callback) {
        if (consent.hasConsent() && !consent.isAllowed("track")) {
            callback.run(new ResultFactory.Result("WARNING", "Page properties not set as consent not provided"));
            return;
        }

        try {
            // Code 4 stores the map as the page column of a "pageView" event.
            this.storeHandler.sendMessage(this.storeHandler.obtainMessage(4, map));
            callback.run(new ResultFactory.Result("SUCCESS", "Page properties set successfully"));
        } catch (Exception ex) {
            callback.run(new ResultFactory.Result("ERROR", ex.getMessage()));
            Logger.debug("Failed to store page events");
        }
    }

    public final void flushEvents() {
        if (!this.consent.isAllowed("track") || this.ready == null || !this.ready) {
            return;
        }
        // Removing pending code 2 first collapses repeated flush requests into one message, sent
        // without delay.
        this.uploadHandler.removeMessages(2);
        this.uploadHandler.sendEmptyMessageDelayed(2, 0L);
    }

    public final void trackQuickEvent(final String eventName, final Map payload, final SDKCallback callback) {
        if (consent.hasConsent() && !consent.isAllowed("track")) {
            callback.run(new ResultFactory.Result("WARNING", "Event not logged as consent not provided"));
        } else {
            try {
                // Direct upload sends the raw map as code 1. buildEvent then gets a null name and
                // uses the map, which already holds eventName and timestamp, as the event.
                if (consent.isAllowed("track") && this.ready != null && this.ready) {
                    final Map hashMap = new HashMap();
                    hashMap.put("eventName", eventName);
                    hashMap.put("eventTimestamp", ResultFactory.timestamp());
                    if (payload != null) {
                        hashMap.putAll(payload);
                    }
                    uploadHandler.sendMessage(uploadHandler.obtainMessage(1, hashMap));
                } else {
                    // Not ready to upload directly: keep the event in the local store
                    storeHandler.sendMessage(storeHandler.obtainMessage(0, uploadHandler.buildEvent(eventName, payload, contextInfo.getEntries(), identity.getUserPayload())));
                }
                callback.run(new ResultFactory.Result("SUCCESS", "Event logged successfully"));
            } catch (Exception ex) {
                callback.run(new ResultFactory.Result("ERROR", ex.getMessage()));
                Logger.debug("Failed to upload Quick events");
            }

        }

    }

    public final void setUserProperties(final Map map, final SDKCallback callback) {
        if (consent.hasConsent() && !consent.isAllowed("track")) {
            callback.run(new ResultFactory.Result("WARNING", "User properties not set as consent not provided"));
        } else {
            try {
                // Code 5 merges these properties into the stored user payload.
                this.storeHandler.sendMessage(this.storeHandler.obtainMessage(5, map));
                callback.run(new ResultFactory.Result("SUCCESS", "User properties set successfully"));
            } catch (Exception ex) {
                callback.run(new ResultFactory.Result("ERROR", ex.getMessage()));
                Logger.debug("Failed to store user events");
            }

        }

    }

    public final void scheduleUpload() {
        if (!this.consent.isAllowed("track") || this.ready == null || !this.ready) {
            return;
        }
        // Only one periodic upload stays pending because the earlier code 4 is removed first. The
        // interval is in seconds, so 30 becomes 30000 ms.
        this.uploadHandler.removeMessages(4);
        this.uploadHandler.sendEmptyMessageDelayed(4, this.options.serviceUploadInterval * 1000);
    }
}
