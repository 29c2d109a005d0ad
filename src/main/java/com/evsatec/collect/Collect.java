/*
 * Acts as the SDK's single entry point. It builds one shared instance that owns the identity,
 * consent, page and event components, and routes each public call to them. init guards against
 * repeat or overlapping calls, then initSdk builds the instance, turns logging on and starts
 * collection. That start loads identities and consent. When consent is resolved, onConsentChanged
 * flushes payloads and either signals the store handler or registers a connectivity receiver and
 * starts uploads. Each public method first runs isNotReady, then delegates. Exceptions are caught
 * and logged; the callback variants report WARNING or ERROR results. pauseCollection and
 * resumeCollection toggle the static instance's initialized flag, which gates every call.
 */
package com.evsatec.collect;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import exceptions.CollectException;
import com.evsatec.collect.consent.Action;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.SDKCallback;

import eventqueue.ConsentRecorder;
import eventqueue.EventTracker;

import prefs.PrefsStore;

import receivers.ConnectivityReceiver;

import java.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import utils.IdentityKeys;
import utils.Logger;
import utils.ResultFactory;
import utils.StringUtils;

/**
 * Each SDK call goes through the static instance. Components are created together in the
 * two-argument constructor, so an instance made with the no-argument constructor has none of them.
 */
public final class Collect {
    /**
     * Set true only while init runs initSdk and reset in a finally block. A call to either init
     * overload that sees it true returns early instead of building a second instance.
     */
    public static boolean initializing = false;
    /**
     * Replaced by every initSdk call. isNotReady reads this field's initialized flag rather than
     * the receiver's own, so pause and resume affect whichever object is stored here.
     */
    public static Collect instance;

    /**
     * Holds the application context, not the context passed in options. A null value makes
     * isNotReady throw, so every guarded call fails into its catch block.
     */
    public Context context;
    /**
     * Read from the CollectOptions singleton, not from the constructor argument. Its apiKey,
     * logging, areIdentitiesHashed and hashIdentities fields drive isNotReady, enableLogging and
     * prepareIdentities.
     */
    public Options options;

    public IdentityProvider identityProvider;
    /**
     * Shared with consentManager and eventTracker. applyUserIdentities writes its eventName before
     * handing identities to the upload handler.
     */
    public ConsentRecorder sessionState;
    public ConsentManager consentManager;
    /**
     * Accumulates across calls. setPageProperties merges into its entries, so keys from earlier
     * pages persist until overwritten.
     */
    public MapHolder pageProperties;
    public EventTracker eventTracker;
    /**
     * Created and registered at most once, on the first resolved consent change that allows
     * tracking; later changes see it non-null and skip registration.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Guards enableLogging so Logger.enabled is switched on only once per instance.
     */
    public boolean loggingEnabled;
    /**
     * Set true only after every component is built. pauseCollection and resumeCollection flip it
     * on the static instance, and init treats a false value as not yet initialized.
     */
    public boolean initialized;

    /**
     * Leaves every field null. getInstance uses it, and guarded calls on such an object throw
     * CollectException from isNotReady because context is null; each caller catches and logs it.
     */
    public Collect() {
    }

    /**
     * Initialize the SDK.
     *
     * @param options Initialization options for the SDK.
     */
    public static void init(CollectOptions options) {
        // The inner finally clears the initializing flag even if initSdk throws. The outer catch
        // then only logs, because this overload has no callback to report to.
        try {
            // check if sdk is already initialized
            if (instance != null && instance.initialized) {
                Logger.debug("SDK already initialized");
                return;
            }

            //block calling init again until results available
            if (initializing) {
                Logger.debug("SDK initialization is in progress");
                return;
            }

            initializing = true;
            try {
                // The empty callback discards the SUCCESS or ERROR result produced by the
                // constructor.
                initSdk(options, result -> {
                });
                Logger.debug("SDK initialized successfully");
            } finally {
                initializing = false;
            }
        } catch (Exception e) {
            Logger.error("Error on init " + e);
        }
    }

    /**
     * Initialize the SDK.
     *
     * @param options  Initialization options for the SDK.
     * @param callback receives the result of the initialization.
     */
    public static void init(CollectOptions options, SDKCallback callback) {
        try {
            // check if sdk is already initialized
            if (instance != null && instance.initialized) {
                Logger.debug("SDK already initialized");
                // Same guards as the overload above, but each early return reports a WARNING
                // result to the caller's callback.
                callback.run(new ResultFactory.Result("WARNING", "SDK already initialized"));
                return;
            }

            //block calling init again until results available
            if (initializing) {
                Logger.debug("SDK initialization is in progress");
                callback.run(new ResultFactory.Result("WARNING", "SDK initialization is in progress"));
                return;
            }


            initializing = true;
            try {
                // The callback is run by the constructor with SUCCESS or ERROR; initSdk runs it
                // with ERROR if a later step throws.
                initSdk(options, callback);
                Logger.debug("SDK initialized successfully");
            } finally {
                initializing = false;
            }
        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    /**
     * Lazily creates an empty instance if init has not run. After init it returns the instance
     * initSdk built, because initSdk overwrites this field.
     */
    public static Collect getInstance() {
        if (instance == null) {
            instance = new Collect();
        }
        return instance;
    }

    /**
     * Acts on the static instance, so it needs an earlier init. Whether logging turns on depends
     * on enableLogging, which checks options.logging.
     */
    public static void setEnableLogging(boolean enabled) {
        instance.enableLogging();
    }

    /**
     * Clears consent from SDK / storage
     */
    public void clearConsent() {
        try {
            // isNotReady returns true when the instance is not initialized, making the call a
            // silent no-op. It throws when the context is missing or the API key is blank; that
            // throw lands in the catch below.
            if (isNotReady()) return;

            // Resets the in-memory state and deletes the persisted map. listenToAskForConsent
            // checks that same key, so afterwards it treats consent as unset.
            consentManager.state = new ConsentManager.ConsentState();
            consentManager.prefs.remove("consent_data");

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * Calls back on action when consent is not set.
     *
     * @param action on Action required
     */
    public void listenToAskForConsent(Action action) {
        try {
            if (isNotReady()) return;

            // Consent counts as set only when the stored map under consent_data is non-empty; a
            // missing key yields the empty default.
            boolean isConsentSet = !consentManager.prefs.getMap("consent_data", new HashMap<>()).isEmpty();
            if (!isConsentSet) {
                // If the consent manager is already asking, the action runs at once with a null
                // argument; otherwise it waits on the ask_consent hook. When consent is already
                // set, nothing happens.
                if (consentManager.askingConsent) {
                    action.execute(null);
                } else {
                    consentManager.hooks.register("ask_consent", action);
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * Use this to set user consent
     *
     * @param consentMap user consent.
     */
    public void setConsent(Map<String, Object> consentMap) {
        try {
            if (isNotReady()) return;

            Logger.debug("SDK: setConsent " + consentMap.toString());
            // Stored before the dispatch so handlers of on_consent_persist can read the raw map
            // alongside the ConsentState parsed from it.
            consentManager.pendingConsentData = consentMap;
            consentManager.hooks.dispatch("on_consent_persist", consentManager.parseConsent(consentMap, new ConsentManager.ConsentState()));

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * Track the event occurrence.
     *
     *@param eventName  Name of the event to be tracked.
     */
    public void setEventProperties(String eventName) {
        try {
            if (isNotReady()) return;

            if (StringUtils.isEmpty(eventName)) {
                Logger.debug("Empty event name");
                return;
            }

            // Null properties and an empty callback make this the fire-and-forget form of the
            // tracking call.
            eventTracker.trackEvent(eventName, null, result -> {
            });
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Track the event occurrence as an instant event.
     *
     *@param eventName  Name of the event to be tracked.
     */
    public void setInstantEventProperties(String eventName) {
        try {
            if (isNotReady()) return;

            if (StringUtils.isEmpty(eventName)) {
                Logger.debug("Empty event name");
                return;
            }

            // Same checks as setEventProperties, but routed to trackQuickEvent.
            eventTracker.trackQuickEvent(eventName, null, result -> {
            });
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * Capture the user visit to a page.
     *
     * @param pageProperties details about the page.
     */
    public void setPageProperties(Map<String, Object> pageProperties) {
        try {
            if (isNotReady()) return;

            if ((pageProperties == null) || (pageProperties.isEmpty())) {
                Logger.debug("Empty page Property");
                return;
            }

            // Merge example: stored {page=home, lang=en} plus {page=cart} gives {page=cart,
            // lang=en}, which is the full map passed to trackPage.
            this.pageProperties.entries.putAll(pageProperties);
            this.eventTracker.trackPage(this.pageProperties.getEntries(), result -> {
            });

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Use this to set multiple user identities in one call.
     *
     * @param userProperties user identities.
     */

    public void setUserIdentities(Map<String, ?> userProperties) {
        try {

            Objects.toString(userProperties);
            if (isNotReady()) return;

            if ((userProperties == null) || (userProperties.isEmpty())) {
                Logger.debug("No user properties");
                return;
            }

            // The consent check, hashing and novelty check all happen inside applyUserIdentities;
            // this overload ignores its result.
            applyUserIdentities(userProperties, result -> {
            });

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Use this to set user properties.
     *
     * @param userProperties user properties.
     */
    public void setUserProperties(Map<String, Object> userProperties) {
        try {
            if (isNotReady()) return;

            if ((userProperties == null) || (userProperties.isEmpty())) {
                Logger.debug("No user properties");
                return;
            }

            // No consent check is made here; the map goes straight to the event tracker.
            eventTracker.setUserProperties(userProperties, result -> {
            });

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }


    /**
     * This API helps get the latest ZI.
     *
     * @return returns current zi. Null if SDK not initialized or zi is not set
     */

    public String getZI() {
        try {
            if (isNotReady()) return null;
            // Returns null through the catch if isNotReady throws; also returns null when the
            // instance is paused.
            return identityProvider.getZI();
        } catch (Exception e) {
            Logger.error(e.getMessage());
            return null;
        }

    }

    /**
     * Sets the ZI.
     *
     * @param zi existing ZI
     */
    public void setZI(String zi) {
        try {
            if (isNotReady()) return;

            identityProvider.setZI(zi);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Sets the advertising id.
     *
     * @param advertisingId AdId
     */
    public void setAdID(String advertisingId) {
        try {
            if (isNotReady()) return;

            identityProvider.setAdID(advertisingId);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Clears the user identities.
     */
    public void unsetUserIdentities() {
        try {
            if (isNotReady()) return;

            // Delegates the wipe to the identity provider; consent and page properties are not
            // touched.
            identityProvider.clearAll();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }


    /**
     * Resets the ZI.
     */
    public void resetZI() {
        try {
            if (isNotReady()) return;

            // Delegates to the identity provider; getZI afterwards returns whatever value the
            // provider then holds.
            identityProvider.resetZI();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }


    /**
     * Components are built in dependency order: context first, because preferences and
     * IdentityProvider need it, then storage, identity, session state and consent, and
     * eventTracker last because it takes the others. initialized becomes true only when all
     * succeed. On any exception the callback gets ERROR and the flag stays false.
     */
    public Collect(CollectOptions options, SDKCallback callback) {
        try {

            context = getAppContext(options.getContext());

            // options here comes from the CollectOptions singleton, while storage and the event
            // tracker use the context from the argument.
            this.options = CollectOptions.getInstance().getOptions();
            PrefsStore storage = new PrefsStore(options.getContext());

            identityProvider = new IdentityProvider(storage, context);

            sessionState = new ConsentRecorder();

            // Example: package com.example.app gives the preferences file
            // com.example.app_preferences, opened in private mode for the consent manager.
            String name = context.getPackageName() + "_preferences";
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE );
            consentManager = new ConsentManager(storage, prefs, sessionState);
            pageProperties = new MapHolder();
            eventTracker = new EventTracker(options.getContext(), identityProvider, consentManager, pageProperties, sessionState);

            initialized = true;
            callback.run(ResultFactory.createResult("SUCCESS", "SDK initialized successfully"));

        } catch (Exception e) {
            callback.run(ResultFactory.createResult("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }


    }


    /**
     * Rebuilds identity payloads, then posts message 0 with a no-op callback to the upload
     * handler. applyUserIdentities posts the same message shape with the caller's callback.
     */
    public final void flushPayloads() {
        identityProvider.preparePayloads();
        SDKCallback callback = result -> {
        };
        Handler handler = eventTracker.uploadHandler;
        handler.sendMessage(handler.obtainMessage(0, callback));
    }


    /**
     * Runs as the consent_set hook. An unresolved state is ignored, and payloads are flushed only
     * once consent is resolved.
     */
    private void onConsentChanged(ConsentManager.ConsentState consentState) {
        if (consentState.resolved) {
            flushPayloads();

            // Sends empty message 2 to the store handler when tracking is not allowed; the handler
            // decides what that code means.
            if (!consentManager.isAllowed("track")) {
                // tracking not allowed
                eventTracker.storeHandler.sendEmptyMessage(2);
            } else {
                Logger.debug("Register Network Receiver");
                // The null check keeps repeated consent changes from registering the receiver more
                // than once.
                if (connectivityReceiver == null) {
                    connectivityReceiver = new ConnectivityReceiver(eventTracker);
                    // Listens for connectivity changes and airplane-mode toggles, and passes them
                    // to the receiver built around eventTracker.
                    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

                    intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
                    context.registerReceiver(connectivityReceiver, intentFilter);
                }
                // Flushes stored events before scheduling the next upload, so pending events go
                // out when tracking becomes allowed.
                eventTracker.flushEvents();
                eventTracker.scheduleUpload();
            }
        }
    }

    public final void startCollection() {
        try {
            if (isNotReady()) return;

            // Identities are loaded and their payloads prepared before consent loads, so a flush
            // triggered by consent uses the stored identities.
            identityProvider.loadFromStorage();
            identityProvider.preparePayloads();


            // The hook is registered before load(), so a consent_set dispatch raised during
            // loading still reaches onConsentChanged.
            consentManager.hooks.register("consent_set", this::onConsentChanged);
            consentManager.load();
        } catch (Exception e) {
            Logger.error("init " + e);
        }
    }


    /**
     * Replaces the instance unconditionally; the already-initialized and in-progress checks live
     * in the init overloads. Logging is enabled before collection starts, so startup messages can
     * be logged.
     */
    public synchronized static void initSdk(CollectOptions configuration, SDKCallback callback) {
        try {

            instance = new Collect(configuration, callback);
            instance.enableLogging();
            instance.startCollection();

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }

    }

    public final void enableLogging() {
        // Both conditions must hold. Once loggingEnabled is true, later calls do nothing even if
        // options change.
        if (!loggingEnabled && options.logging) {
            Logger.enabled = true;
            loggingEnabled = true;
        }
    }


    /**
     * A null context returns null; context then stays null and every guarded call throws in
     * isNotReady.
     */
    public static Context getAppContext(Context context) {
        if (context == null) return null;
        return context.getApplicationContext();
    }

    /**
     * Has three outcomes. It throws CollectException when context is null or the API key is blank,
     * returns true when the static instance is not initialized, and otherwise returns false.
     * Callers treat true as a quiet skip.
     */
    public final boolean isNotReady() {
        if (context == null) throw new CollectException();

        // A null key stops at the first check, before trim runs. Example: a key of three spaces is
        // not empty, but trims to empty and throws.
        if (TextUtils.isEmpty(options.apiKey) || TextUtils.isEmpty(options.apiKey.trim())) {
            throw new CollectException("Initialize SDK with valid API key");
        }

        if (!instance.initialized) return true;

        return false;
    }

    /**
     * Track the event occurrence.
     *
     * @param eventName  Name of the event to be tracked.
     * @param properties an associative array containing information about the event.
     */
    public void setEventProperties(@NonNull String eventName, @NonNull Map<String, ?> properties) {
        // Properties are passed through unchanged to trackEvent; the result goes to an empty
        // callback.
        try {
            if (isNotReady()) return;

            if (StringUtils.isEmpty(eventName)) {
                Logger.debug("empty event name");
                return;
            }

            eventTracker.trackEvent(eventName, properties, result -> {
            });
        } catch (Exception e) {
            // Exceptions from this overload are logged at debug level, while most other methods
            // log at error level.
            Logger.debug(e.getMessage());
        }
    }


    /**
     * Track the event occurrence as an instant event.
     *
     * @param eventName  Name of the event to be tracked.
     * @param properties an associative array containing information about the event.
     */
    public void setInstantEventProperties(String eventName, @NonNull Map<String, Object> properties) {
        try {
            if (isNotReady()) return;

            if (StringUtils.isEmpty(eventName)) {
                Logger.debug("empty event name");
                return;
            }

            eventTracker.trackQuickEvent(eventName, properties, result -> {
            });
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * pause Collection
     */
    public void pauseCollection() {
        // After this, isNotReady returns true for every call. Plain methods become no-ops,
        // callback methods report WARNING "SDK not initialized", and init may rebuild the
        // instance.
        instance.initialized = false;
    }

    /**
     * resume Collection
     */
    public void resumeCollection() {
        // Restores the flag without reloading identities or consent; components built earlier are
        // reused as they are.
        instance.initialized = true;
    }

    /**
     * Track the event occurrence.
     *
     * @param eventName Name of the event to be tracked.
     * @param callback  receives the result.
     */
    public void setEventProperties(String eventName, SDKCallback callback) {
        try {
            if (isNotReady()) {
                // The callback variants report the not-ready case as a WARNING result, while the
                // plain overloads just return.
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }

            if (StringUtils.isEmpty(eventName)) {
                callback.run(new ResultFactory.Result("WARNING", "Event name is empty"));
                Logger.debug("Empty event name");
                return;
            }

            eventTracker.trackEvent(eventName, null, callback);

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    /**
     * Track the event occurrence as an instant event.
     *
     * @param eventName Name of the event to be tracked.
     * @param callback  receives the result.
     */
    public void setInstantEventProperties(String eventName, SDKCallback callback) {
        try {
            if (isNotReady()) {
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }

            if (StringUtils.isEmpty(eventName)) {
                callback.run(new ResultFactory.Result("WARNING", "Event name is empty"));
                Logger.debug("Empty event name");
                return;
            }

            eventTracker.trackQuickEvent(eventName, null, callback);

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    /**
     * Capture the user visit to a page.
     *
     * @param pageProperties details about the page.
     * @param callback       receives the result.
     */
    public void setPageProperties(Map<String, Object> pageProperties, SDKCallback callback) {
        try {
            if (isNotReady()) {
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }

            if ((pageProperties == null) || (pageProperties.isEmpty())) {
                callback.run(new ResultFactory.Result("WARNING", "Page properties are empty"));
                Logger.debug("Empty page Property");
                return;
            }

            this.pageProperties.entries.putAll(pageProperties);
            // Like the plain overload, the merged accumulated map is tracked, not only this call's
            // properties.
            this.eventTracker.trackPage(this.pageProperties.getEntries(), callback);

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    /**
     * Track the event occurrence.
     *
     * @param eventName  Name of the event to be tracked.
     * @param properties an associative array containing information about the event.
     * @param callback   receives the result.
     */
    public void setEventProperties(@NonNull String eventName, @NonNull Map<String, ?> properties, SDKCallback callback) {
        try {
            if (isNotReady()) {
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }

            if (StringUtils.isEmpty(eventName)) {
                callback.run(new ResultFactory.Result("WARNING", "Event properties are empty"));
                Logger.debug("empty event name");
                return;
            }

            // Properties are passed through unchanged; the caller's callback receives the
            // tracker's result.
            eventTracker.trackEvent(eventName, properties, callback);

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.debug(e.getMessage());
        }
    }


    /**
     * Track the event occurrence as an instant event.
     *
     * @param eventName  Name of the event to be tracked.
     * @param properties an associative array containing information about the event.
     * @param callback   receives the result.
     */

    public void setInstantEventProperties(String eventName, @NonNull Map<String, Object> properties, SDKCallback callback) {
        try {
            if (isNotReady()) {
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }
            if (StringUtils.isEmpty(eventName)) {
                callback.run(new ResultFactory.Result("WARNING", "Event name is empty"));
                Logger.debug("empty event name");
                return;
            }

            // Same flow as the event variant, but uses trackQuickEvent.
            eventTracker.trackQuickEvent(eventName, properties, callback);
        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    /**
     * Use this to set multiple user identities in one call.
     *
     * @param userProperties user identities.
     * @param callback       receives the result of setting the user identities.
     */

    public void setUserIdentities(Map<String, ?> userProperties, SDKCallback callback) {
        try {
            Objects.toString(userProperties);
            if (isNotReady()) {
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }


            if ((userProperties == null) || (userProperties.isEmpty())) {
                callback.run(new ResultFactory.Result("WARNING", "User Identities are empty"));
                Logger.debug("No user properties");
                return;
            }

            // Consent, hashing and novelty results reach the caller through this callback.
            applyUserIdentities(userProperties, callback);

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    /**
     * Use this to set user properties.
     *
     * @param userProperties user properties.
     * @param callback       receives the result.
     */
    public void setUserProperties(Map<String, Object> userProperties, SDKCallback callback) {
        try {
            if (isNotReady()) {
                callback.run(new ResultFactory.Result("WARNING", "SDK not initialized"));
                return;
            }

            if ((userProperties == null) || (userProperties.isEmpty())) {
                callback.run(new ResultFactory.Result("WARNING", "User properties are empty"));
                Logger.debug("No user properties");
                return;
            }

            // The user properties go straight to the event tracker, and its result comes back
            // through the callback.
            eventTracker.setUserProperties(userProperties, callback);

        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }
    }

    //region identity setters

    public final synchronized void applyUserIdentities(Map<String, ?> identitiesMap, SDKCallback callback) {

        // Synchronized on the instance, so concurrent identity updates run one at a time. Without
        // track consent the callback gets a WARNING and nothing is stored.
        try {

            if (consentManager.isAllowed("track")) {
                Map<String, Object> filterEmptyProps = prepareIdentities(identitiesMap);
                // Only new values proceed. The eventName on the shared session state is then set
                // to updateUserIdentities for a valid session, or setUserIdentities otherwise,
                // before the identities are saved.
                if (identityProvider.checkIfIdentitiesAreNew(filterEmptyProps)) {
                    // only if some new values exist
                    sessionState.eventName = identityProvider.isUserSessionValid() ? "updateUserIdentities" : "setUserIdentities";
                    identityProvider.setIdentities(filterEmptyProps);
                    Handler handler = eventTracker.uploadHandler;
                    // The callback travels inside message 0 to the upload handler rather than
                    // being run here, so its result arrives after the upload step handles the
                    // message.
                    handler.sendMessage(handler.obtainMessage(0, callback));
                } else {
                    callback.run(new ResultFactory.Result("WARNING", "User Ids already set"));
                }
            } else {
                callback.run(new ResultFactory.Result("WARNING", "User Ids not set as consent not provided"));
            }
        } catch (Exception e) {
            callback.run(new ResultFactory.Result("ERROR", e.getMessage()));
            Logger.error(e.getMessage());
        }

    }


    //endregion

    public final Map<String, Object> prepareIdentities(Map<String, ?> identitiesMap) {

        Logger.debug("areIdentitiesHashed: " + options.areIdentitiesHashed + " hashIdentities: " + options.hashIdentities);
        // Has three paths: already-hashed input is regrouped by mapping, raw input with
        // hashIdentities set is hashed, and other raw input is copied as objects.
        if (!options.areIdentitiesHashed) {
            if (options.hashIdentities) {
                // Hashing path: the input is converted to a HashMap and each entry is handled by
                // key type.
                Map<String, Object> hashed = ResultFactory.toHashMap(identitiesMap);
                Map<String, Object> hashResults = new HashMap<>();
                Iterator it = ((HashMap) hashed).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    String key = (String) pair.getKey();
                    Object value = pair.getValue();
                    // Null values are dropped, so a key with a null value is absent from the
                    // result.
                    if (value == null) continue;

                    Map<String, Object> subMap = new HashMap<>();
                    if (IdentityKeys.emailKeys.contains(key)) {
                        String email = (String) value;
                        subMap.put("md5_lowercase", ResultFactory.hash(email.toLowerCase(),"MD5"));
                        subMap.put("md5_uppercase", ResultFactory.hash(email.toUpperCase(),"MD5"));
                        subMap.put("sha1_lowercase", ResultFactory.hash(email.toLowerCase(),"SHA-1"));
                        subMap.put("sha1_uppercase", ResultFactory.hash(email.toUpperCase(),"SHA-1"));
                        subMap.put("sha256_lowercase", ResultFactory.hash(email.toLowerCase(),"SHA-256"));
                        subMap.put("sha256_uppercase", ResultFactory.hash(email.toUpperCase(),"SHA-256"));

                        hashResults.put(key, subMap);
                    } else if (IdentityKeys.hashableKeys.contains(key)) {
                        // Other hashable keys get three digests. Only the MD5 input is lowercased;
                        // SHA-1 and SHA-256 use the value as given.
                        subMap.put("md5", ResultFactory.hash(((String) value).toLowerCase(),"MD5"));
                        subMap.put("sha1", ResultFactory.hash(((String) value),"SHA-1"));
                        subMap.put("sha256", ResultFactory.hash(((String) value),"SHA-256"));
                        hashResults.put(key, subMap);
                    } else hashResults.put(key, value);
                }
                // Keys that are neither email nor hashable are copied unchanged next to the digest
                // sub-maps.
                return hashResults;
            } else {
                // No hashing is requested, so values are only converted to an Object-valued map.
                return ResultFactory.toObjectMap(identitiesMap);
            }
        } else {
            // Already-hashed path: the id and type from each key's mapping group the values. If
            // keys k1 and k2 both map to id X with types t1 and t2, the result holds X mapped to
            // {t1: v1, t2: v2}.
            Map<String, Object> hashResults1 = new HashMap<>();
            Map<String, Object> hashResultType = new HashMap<>();
            for (Map.Entry<String, ?> pair : identitiesMap.entrySet()) {
                String key = pair.getKey();
                Object value = pair.getValue();
                Map<String, String> converter = (Map<String, String>) IdentityKeys.hashedKeyMapping.get(key);
                // Mapped keys with empty-string values are skipped, so an empty digest never
                // creates or changes a group.
                if (converter != null && !(value.equals(""))) {
                    // Reuses the sub-map already stored under this id, so a later type is added
                    // beside earlier ones instead of replacing the group.
                    if (hashResults1.get(converter.get("id")) != null) {
                        hashResultType = (Map<String, Object>) hashResults1.get(converter.get("id"));
                        hashResultType.put(converter.get("type"), value);
                    } else {
                        hashResultType = new HashMap<>();
                        hashResultType.put(converter.get("type"), value);
                    }
                    hashResults1.put(converter.get("id"), hashResultType);
                }
                else if (!IdentityKeys.excludedKeys.contains(key)){
                hashResults1.put(key, value);
                }
            }
            // The result mixes grouped sub-maps for mapped keys with the plain values of unmapped
            // ones.
            return hashResults1;
        }


    }


}
