/*
 * Holds the current consent state and answers whether tracking and identification are allowed.
 * load picks where consent comes from, based on options. Each source is turned into a ConsentState
 * by parseConsent and handed to applyConsent, which sets the recorder's event name and swaps in
 * the new state, firing "consent_set" only on change. The "on_consent_persist" hook is registered
 * at construction, so dispatching it applies a state and writes pendingConsentData to prefs.
 */
package com.evsatec.collect.consent;

import android.content.SharedPreferences;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.Options;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

import cmp.ConsentStorage;
import eventqueue.ConsentRecorder;
import prefs.PrefsStore;

public final class ConsentManager {
    public boolean askingConsent;
    public final ConsentHooks hooks;
    public Map pendingConsentData;
    public final PrefsStore prefs;
    public final ConsentRecorder recorder;
    public ConsentState state;
    public final ConsentStorage storage;
    public final Options options = CollectOptions.getInstance().getOptions();

    /**
     * equals compares all six fields with Objects.equals, so two states with the same nulls and
     * values are equal.
     */
    public static final class ConsentState {
        public Boolean track = null;
        public Boolean identify = null;
        public Boolean gdprApplies = null;
        public String consentString = "";
        public Boolean vendorConsent = null;
        public Boolean resolved = null;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ConsentState.class != obj.getClass()) {
                return false;
            }
            ConsentState consentState = (ConsentState) obj;
            return Objects.equals(this.track, consentState.track) && Objects.equals(this.identify, consentState.identify) && Objects.equals(this.gdprApplies, consentState.gdprApplies) && Objects.equals(this.consentString, consentState.consentString) && Objects.equals(this.vendorConsent, consentState.vendorConsent) && Objects.equals(this.resolved, consentState.resolved);
        }

        public final int hashCode() {
            // The extra null only shifts the hash value; it holds no field, so states that are
            // equal still hash alike.
            return Objects.hash(this.resolved, null, this.track, this.identify, this.gdprApplies, this.consentString, this.vendorConsent);
        }
    }

    public ConsentManager(PrefsStore prefsStore, SharedPreferences sharedPreferences, ConsentRecorder consentRecorder) {
        prefs = prefsStore;
        hooks = new ConsentHooks();
        askingConsent = false;
        recorder = consentRecorder;
        state = new ConsentState();
        storage = new ConsentStorage(sharedPreferences);
        hooks.register("on_consent_persist", consentState -> persistConsent(consentState));

    }
    private void onCmpResponse(Object response) {
        applyConsent(parseConsent((Map) response, new ConsentState()));
    }

    public final ConsentState parseConsent(Map map, ConsentState consentState) {
        // A missing "resolved" defaults to TRUE, while the flags default to FALSE and the string
        // to empty. An empty map therefore yields a resolved state that allows nothing. A
        // non-Boolean value for any flag throws ClassCastException here.
        consentState.resolved = map.get("resolved") == null ? Boolean.TRUE : (Boolean) map.get("resolved");
        consentState.track = map.get("track") != null ? (Boolean) map.get("track") : Boolean.FALSE;
        consentState.identify = map.get("identify") != null ? (Boolean) map.get("identify") : Boolean.FALSE;
        consentState.gdprApplies = map.get("gdprApplies") != null ? (Boolean) map.get("gdprApplies") : Boolean.FALSE;
        consentState.consentString = map.get("consentString") != null ? (String) map.get("consentString") : "";
        consentState.vendorConsent = map.get("vendorConsent") != null ? (Boolean) map.get("vendorConsent") : Boolean.FALSE;
        return consentState;
    }

    public final boolean hasConsent() {
        // True only when a state exists and resolved is TRUE; it does not say which purposes are
        // allowed.
        return (this.state == null || this.state.resolved == null || !this.state.resolved.booleanValue()) ? false : true;
    }

    /**
     * Any name other than "identify" or "track" returns false; str must be non-null because equals
     * is called on it.
     */
    public final boolean isAllowed(String str) {
        if (this.state == null || this.state.resolved == null || !this.state.resolved.booleanValue()) {
            return false;
        }
        if (str.equals("identify")) {
            return this.state.identify;
        }
        if (str.equals("track")) {
            return this.state.track;
        }
        return false;
    }

    public final void load() {
        Map hashMap;
        if (this.options.useConsent) {
            if (!this.options.checkForCMP) {
                hashMap = this.prefs.getMap("consent_data", new HashMap());
                // With no stored consent, nothing is applied: askingConsent is raised and
                // "ask_consent" fires with a null state. The current state stays as it is until a
                // persist hook supplies one.
                if (hashMap.isEmpty()) {
                    this.askingConsent = true;
                    this.hooks.dispatch("ask_consent", null);
                    return;
                }
            } else {
                // The state is applied only when the storage calls back, through onCmpResponse.
                this.storage.fetchConsent(response -> onCmpResponse(response));
                return;
            }
        } else if (this.options.optout == null || this.options.optout.booleanValue()) {
            hashMap = new HashMap();
            hashMap.put("track", Boolean.FALSE);
            hashMap.put("identify", Boolean.FALSE);
            hashMap.put("vendorConsent", Boolean.FALSE);
        } else {
            hashMap = new HashMap();
            hashMap.put("track", Boolean.TRUE);
            hashMap.put("identify", Boolean.TRUE);
            hashMap.put("vendorConsent", Boolean.TRUE);
        }
        applyConsent(parseConsent(hashMap, new ConsentState()));
    }

    private void persistConsent(ConsentState consentState) {
        this.askingConsent = false;
        applyConsent(consentState);
        // pendingConsentData is written only when some other code has set it; otherwise only the
        // in-memory state changes.
        Map map = this.pendingConsentData;
        if (map != null) {
            this.prefs.putMap("consent_data", map);
        }
    }

    public final void applyConsent(ConsentState consentState) {
        // A changed, already resolved consent is reported as an update; an unresolved one as a first set
        if (this.state.resolved != null && this.state.resolved.booleanValue() && !this.state.equals(consentState)) {
            this.recorder.eventName = "updateConsent";
        } else if (this.state.resolved == null || !this.state.resolved.booleanValue()) {
            this.recorder.eventName = "setConsent";
        }
        // Example: the first call, with resolved still null, sets "setConsent". A later, differing
        // state after resolved is TRUE sets "updateConsent". Passing an equal state changes
        // neither the state nor the listeners, so reapplying the same values does not rerun
        // "consent_set".
        if (!this.state.equals(consentState)) {
            this.state = consentState;
            this.hooks.dispatch("consent_set", consentState);
        }
    }
}
