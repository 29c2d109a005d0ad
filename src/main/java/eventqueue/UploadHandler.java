/*
 * Runs on the upload looper and sends stored or single events to the server through HttpUploader.
 * Code 4 flushes and schedules the next periodic upload, and 3 flushes. Code 2 flushes only when
 * at least batchSize events are stored. Code 1 sends one event at once, and 0 sends the user
 * identity request and reports through an SDKCallback. The flushing flag keeps a second flush from
 * starting while one runs, and each exit path of a flush clears it. After a successful batch the
 * tracker's flushEvents is called again, so a backlog drains one batch at a time.
 */
package eventqueue;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.MapHolder;
import com.evsatec.collect.Options;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.EventsWrapper;
import com.evsatec.collect.models.SDKCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import event.EventRecord;
import network.HttpUploader;
import store.EventStore;
import utils.Logger;
import utils.ResultFactory;
import utils.StringUtils;

public final class UploadHandler extends EventHandlerBase {
    public final ConsentRecorder consentRecorder;
    public final ConsentManager consent;
    public volatile Boolean uploadScheduled;
    public volatile Boolean flushing;
    public final Context context;
    public final EventSink tracker;
    public final IdentityProvider identity;
    public final MapHolder contextInfo;
    public final EventStore eventStore;
    public final HttpUploader http;

    public UploadHandler(Context context, Looper looper, EventSink eventSink, IdentityProvider identityProvider, ConsentManager consentManager, MapHolder mapHolder, ConsentRecorder consentRecorder) {
        super(looper);
        // Both flags start FALSE; startFlush and code 2 unbox flushing, so it must not be null.
        this.flushing = this.uploadScheduled = Boolean.FALSE;
        this.eventStore = EventStore.getInstance();
        this.context = context;
        this.tracker = eventSink;
        this.identity = identityProvider;
        this.contextInfo = mapHolder;
        this.consentRecorder = consentRecorder;
        this.consent = consentManager;
        this.eventStore.init(context);
        this.http = new HttpUploader();
    }

    /**
     * With a null eventName, properties is used unchanged as the event. Otherwise a fresh map with
     * eventName and timestamp is used, with properties merged after them.
     */
    public final EventRecord buildEvent(String eventName, Map properties, Map page, Map userPayload) {
        Map eventMap = null;
        if (eventName != null) {
            eventMap = new HashMap();
            eventMap.put("eventName", eventName);
            eventMap.put("eventTimestamp", ResultFactory.timestamp());
            if (properties != null) {
                eventMap.putAll(properties);
            }
        }
        String uuid = UUID.randomUUID().toString();
        Map event = eventName == null ? properties : eventMap;
        Map hashMap = new HashMap();
        hashMap.put("adId", this.identity.getAdId());
        hashMap.putAll(ResultFactory.deviceInfo(this.context));
        if (CollectOptions.getInstance().getOptions().userCountry != null) {
            hashMap.put("country", CollectOptions.getInstance().getOptions().userCountry);
        }
        // userPayload must be non-null for putAll. Its keys override adId, device info and
        // country.
        hashMap.putAll(userPayload);
        return new EventRecord(uuid, event, page, hashMap, "2.2.6");
    }

    /**
     * Starts from buildQuery and always appends w_k. It then appends event_eventName, payload and
     * user_country only when each is non-empty, with no further encoding here. Example: key "k",
     * payload "p", name "setConsent", no country gives
     * "<query>&w_k=k&event_eventName=setConsent&payload=p".
     */
    public final String buildUrl(String key, String userCountry, String payload, String eventName) {
        String query = buildQuery();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(query);
        stringBuilder.append("&w_k=");
        stringBuilder.append(key);
        query = stringBuilder.toString();
        if (StringUtils.isNotEmpty(eventName)) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(query);
            stringBuilder.append("&event_eventName=");
            stringBuilder.append(eventName);
            query = stringBuilder.toString();
        }
        if (StringUtils.isNotEmpty(payload)) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(query);
            stringBuilder.append("&payload=");
            stringBuilder.append(payload);
            query = stringBuilder.toString();
        }
        if (!StringUtils.isNotEmpty(userCountry)) {
            return query;
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(query);
        stringBuilder2.append("&user_country=");
        stringBuilder2.append(userCountry);
        return stringBuilder2.toString();
    }

    public final void flushBatch() {
        try {
            final List events = this.eventStore.getBatch();
            // Nothing stored: the flag is cleared and no request is made.
            if (events.size() == 0) {
                this.flushing = Boolean.FALSE;
                return;
            }
            final EventsWrapper eventsWrapper = new EventsWrapper(events);
            try {
                final int status = this.http.postEvents(eventsWrapper, this.buildQuery());
                if (ResultFactory.isSuccess(status)) {
                    // Only the records that were posted are deleted, and only after a success
                    // status. On failure they stay in the store for the next flush.
                    this.eventStore.database.deleteEvents(events);
                    Logger.debug("postLogEvents: events size = " + eventsWrapper);
                    // flushing is cleared before calling flushEvents, so the code 2 it queues can
                    // start the next batch.
                    this.flushing = Boolean.FALSE;
                    ((EventTracker)this.tracker).flushEvents();
                }
                else {
                    this.flushing = Boolean.FALSE;
                    Log.e("Evsatec", "failed to log events : " + status);
                }
            }
            catch (Exception ex) {
                // Network errors also keep the batch and clear the flag.
                this.flushing = Boolean.FALSE;
                Log.e("Evsatec", "failed to log events : " + ex.getMessage());
            }
        }
        catch (Exception ex2) {
            Logger.error(ex2.getMessage());
            // Covers errors from getBatch or from building the wrapper, which also must not leave
            // flushing stuck TRUE.
            this.flushing = Boolean.FALSE;
        }
    }

    /**
     * Sends one record outside the store. On success nothing is saved. On a failure status or an
     * exception, the record is posted as code 0 to the store handler, so a later batch flush
     * retries it.
     */
    public final void sendSingle(final EventRecord eventRecord) {
        final EventsWrapper eventsWrapper = new EventsWrapper(Arrays.asList(new EventRecord[]{eventRecord}));
        try {
            final int status = this.http.postEvents(eventsWrapper, this.buildQuery());
            if (ResultFactory.isSuccess(status)) {
                Logger.debug("postLogEvents: events size = " + eventsWrapper);
                return;
            }
            // Upload failed: hand the event back to the store handler
            ((EventTracker)this.tracker).storeHandler.sendMessage(((EventTracker)this.tracker).storeHandler.obtainMessage(0, (Object)eventRecord));
            Log.e("Evsatec", "failed to log events : " + status);
        }
        catch (Exception ex) {
            ((EventTracker)this.tracker).storeHandler.sendMessage(((EventTracker)this.tracker).storeHandler.obtainMessage(0, (Object)eventRecord));
            Log.e("Evsatec", "failed to log events : " + ex.getMessage());
        }
    }

    /**
     * Example: track allowed, identify not, CMP checking off gives
     * "env=mApp&cookieSync=false&optin=yes&identify=false&track=true". optin is "yes" if either
     * purpose is allowed.
     */
    public final String buildQuery() {
        final Options options = CollectOptions.getInstance().getOptions();
        String part = "";
        final StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("env=mApp");
        String base = sb.toString() + "&cookieSync=" + false;
        if (this.consent.isAllowed("track") || this.consent.isAllowed("identify")) {
            part = "yes";
        }
        else {
            part = "no";
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(base);
        sb2.append("&optin=");
        sb2.append(part);
        final String withOptin = sb2.toString();
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(withOptin);
        sb3.append("&identify=");
        sb3.append(this.consent.isAllowed("identify"));
        final String withIdentify = sb3.toString();
        final StringBuilder sb4 = new StringBuilder();
        sb4.append(withIdentify);
        sb4.append("&track=");
        sb4.append(this.consent.isAllowed("track"));
        final String withTrack = sb4.toString();
        // Consent details are added only when consent handling and CMP checking are both on.
        if (options.useConsent && options.checkForCMP) {
            final StringBuilder sb5 = new StringBuilder();
            sb5.append(withTrack);
            sb5.append("&cmp=");
            sb5.append(1);
            part = sb5.toString();
            final StringBuilder sb6 = new StringBuilder();
            sb6.append(part);
            sb6.append("&gdpr=");
            int gdpr;
            // gdprApplies is unboxed here; parseConsent always sets it to a non-null value.
            if (this.consent.state.gdprApplies) {
                gdpr = 1;
            }
            else {
                gdpr = 0;
            }
            sb6.append(gdpr);
            final String withGdpr = sb6.toString();
            final StringBuilder sb7 = new StringBuilder();
            sb7.append(withGdpr);
            sb7.append("&gdpr_consent=");
            sb7.append(this.consent.state.consentString);
            final String withConsent = sb7.toString();
            final StringBuilder sb8 = new StringBuilder();
            sb8.append(withConsent);
            sb8.append("&vendorConsent=");
            sb8.append(this.consent.state.vendorConsent);
            return sb8.toString();
        }
        return withTrack;
    }

    /**
     * In this class startFlush is called only from handleMessage, so the check and the set of
     * flushing both run on the upload looper.
     */
    public final void startFlush() {
        try {
            if (this.flushing) {
                return;
            }
            this.flushing = Boolean.TRUE;
            this.flushBatch();
        }
        catch (Exception ex) {
            Logger.error(ex.getMessage());
            this.flushing = Boolean.FALSE;
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        final Options options = CollectOptions.getInstance().getOptions();
        // Every case returns, and an exception is logged and then reaches the break, so the loop
        // body runs once per message.
        while (true) {
            try {
                switch (message.what) {
                    case 4: {
                        this.startFlush();
                        // The flag is set FALSE just before the test, so each code 4 always asks
                        // the tracker for the next periodic upload.
                        this.uploadScheduled = Boolean.FALSE;
                        if (!this.uploadScheduled) {
                            this.uploadScheduled = Boolean.TRUE;
                            ((EventTracker)this.tracker).scheduleUpload();
                            return;
                        }
                        return;
                    }
                    case 3: {
                        this.startFlush();
                        return;
                    }
                    case 2: {
                        // count() > 0 keeps an empty store from flushing when batchSize is 0 or
                        // less. Example: with batchSize 50, 49 stored events wait and 50 trigger a
                        // flush.
                        if (!this.flushing && this.eventStore != null && this.eventStore.count() > 0 && this.eventStore.count() >= CollectOptions.getInstance().getOptions().batchSize) {
                            this.startFlush();
                        }
                        return;
                    }
                    case 1: {
                        // Code 1 carries a finished event map, so buildEvent gets a null name and
                        // uses the map unchanged.
                        this.sendSingle(this.buildEvent(null, (Map)message.obj, this.contextInfo.getEntries(), this.identity.getUserPayload()));
                        return;
                    }
                    case 0: {
                        final SDKCallback sdkCallback = (SDKCallback)message.obj;
                        final String key = ResultFactory.encodeKey(options.apiKey, 27);
                        final String userCountry = options.userCountry;
                        final Map identityMap = ResultFactory.identityMap(this.identity.getIdentity(), this.identity.getOrGenerateZI());
                        final String payload = ResultFactory.encode(ResultFactory.gson().toJson(identityMap));
                        // The recorder's eventName, set by applyConsent to "setConsent" or
                        // "updateConsent", becomes event_eventName, and it is left out when empty.
                        final int status = this.http.sendRequest(this.buildUrl(key, userCountry, payload, this.consentRecorder.eventName));
                        if (!ResultFactory.isSuccess(status)) {
                            sdkCallback.run(new ResultFactory.Result("ERROR", "Failed to update user identities"));
                            final StringBuilder sb = new StringBuilder();
                            sb.append("failed to update user identities : ");
                            sb.append(status);
                            Logger.error(sb.toString());
                            return;
                        }
                        sdkCallback.run(new ResultFactory.Result("SUCCESS", "User identities set successfully"));
                        // After a successful identity update, stored identities are cleared when
                        // tracking is not allowed.
                        if (!this.consent.isAllowed("track")) {
                            this.identity.clearAll();
                        }
                        return;
                    }
                }
            }
            catch (Exception ex) {
                Logger.debug(ex.getMessage());
            }
            break;
        }
    }

}
