/*
 * Keeps a user's identity data in memory and in preferences storage: identities, user properties,
 * an advertising ID, a generated ID held in evsatecId and a session ID, with storage keys derived
 * from the API key. Setters merge new values, rebuild the outgoing payloads and write through to
 * storage, so storage follows memory after each change. prepareIdentitiesPayload renames known
 * identity keys and adds the generated ID, and prepareUserPayload layers user properties over that
 * result. Calling loadFromStorage before preparing payloads lets a stored ID be reused; otherwise
 * getOrGenerateZI creates and stores a new one.
 */
package com.evsatec.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import prefs.PrefsStore;
import utils.IdentityKeys;
import utils.ResultFactory;
import utils.StringUtils;

public class IdentityProvider {
    private String adId = "";
    private final Context context;
    private Map<String, Object> identity;
    private Map<String, Object> identitiesPayload = new HashMap<>();
    private final Map<String, Object> userPayload = new HashMap<>();
    private Map<String, Object> userProperties;
    private String evsatecId = "";
    private String evsatecSessionId = "";
    private final PrefsStore sharedPreferenceManager;

    /**
     * Captured once at construction; a later build() swaps the static Options for a new object,
     * which this field does not follow, so storage keys keep using the API key present at
     * creation.
     */
    private Options options = CollectOptions.getInstance().getOptions();

    public IdentityProvider(PrefsStore manager, Context context) {
        this.sharedPreferenceManager = manager;
        this.context = context;
        identity = new HashMap<>();
        userProperties = new HashMap<>();
    }

    /**
     * Reads through the static preferences of PrefsStore rather than the injected manager, then
     * asks for a fresh ID if none was stored.
     */
    private void loadAdIdFromStorage() {
        // Advertising ID storage.
        adId = PrefsStore.preferences.getString("advertising_id", "");
        loadAdId();
    }

    private void loadZIFromStorage() {
        // Evsatec ID Storage.
        evsatecId = PrefsStore.preferences.getString(ResultFactory.ziKey(options.apiKey), "");
    }

    private void loadZSFromStorage() {
        //user session details
        evsatecSessionId = PrefsStore.preferences.getString(ResultFactory.zsKey(options.apiKey), "");

    }

    /**
     * Only fetches when no ID is known; the callback writes the result into adId, and
     * String.valueOf turns a null result into the string "null".
     */
    private void loadAdId() {
        if (StringUtils.isEmpty(adId)) {
            ResultFactory.fetchAdId(context, o -> adId = String.valueOf(o));
        }
    }

    /**
     * Identity key storage.
     */
    private void loadIdentityFromStorage() {
        identity = sharedPreferenceManager.getMap(ResultFactory.identityKey(options.apiKey), new HashMap<>());
    }

    /**
     * User properties storage.
     */
    private void loadUserPropertiesFromStorage() {
        userProperties = sharedPreferenceManager.getMap(ResultFactory.userPropertiesKey(options.apiKey), new HashMap<>());
    }

    /**
     * Keys listed in IdentityKeys.keyMapping that have a non-null value move under their mapped
     * name; remaining keys, including mapped keys holding null, are copied unchanged afterwards
     * and win on a name clash. Example: with a mapping a to b and identity {a:1, c:2}, the payload
     * is {b:1, c:2, zi:the generated ID}.
     */
    private void prepareIdentitiesPayload() {
        // A copy of identity is used, so the removals below never touch it.
        String identityJson = new Gson().toJson(identity);
        Type t = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> intermediateIdentities = new HashMap<>(identity);
        // Generates and stores an ID when none is held, so building a payload can write to
        // storage.
        String zi = getOrGenerateZI();
        Map<String, Object> toAppendIdentities = new HashMap<>();
        for (Map.Entry<String, String> e : IdentityKeys.keyMapping.entrySet()) {
            //place the identity keys accordingly
            String inputKey = e.getKey();
            String outputkey = e.getValue();

            if (intermediateIdentities.get(inputKey) != null) {
                toAppendIdentities.put(outputkey, intermediateIdentities.get(inputKey));
                intermediateIdentities.remove(inputKey);
            }
        }
        toAppendIdentities.putAll(intermediateIdentities);

        if (!Objects.equals(zi, "")) {
            toAppendIdentities.put("zi", zi);
        }
        identitiesPayload = toAppendIdentities;
    }

    /**
     * Identities go in first, so a user property with the same key overrides the identity value;
     * the final map is cleared and refilled so the reference from getUserPayload stays current.
     */
    private void prepareUserPayload() {
        userPayload.clear();
        userPayload.putAll(identitiesPayload);
        userPayload.putAll(userProperties);
    }

    /**
     * Null values are skipped rather than written; the other store methods follow the same rule.
     */
    private void storeAdIdToStorage() {
        if (adId == null)
            return;
        sharedPreferenceManager.putString("advertising_id", adId);
    }

    private void storeIdentityToStorage() {
        if (identity == null)
            return;
        sharedPreferenceManager.putMap(ResultFactory.identityKey(options.apiKey), identity);
    }

    private void storeUserPropertiesToStorage() {
        if (userProperties == null)
            return;
        sharedPreferenceManager.putMap(ResultFactory.userPropertiesKey(options.apiKey), userProperties);
    }

    private void storeZIToStorage() {
        if (evsatecId == null)
            return;
        sharedPreferenceManager.putString(ResultFactory.ziKey(options.apiKey), evsatecId);
    }

    private void storeZSToStorage() {
        if (evsatecSessionId == null)
            return;
        sharedPreferenceManager.putString(ResultFactory.zsKey(options.apiKey), evsatecSessionId);
    }

    /**
     * Compares against the whole stored map, so passing only some of the current identities counts
     * as new even though setIdentities would merge them.
     */
    public boolean checkIfIdentitiesAreNew(Map<String, Object> newIdentities) {
        return !identity.equals(newIdentities);
    }

    /**
     * Keeps the advertising ID. Because evsatecId is emptied first, rebuilding the payloads
     * generates and stores a fresh ID at once, while the session ID stays empty until setZS runs.
     */
    public void clearAll() {
        evsatecId = "";
        evsatecSessionId = "";
        identity = new HashMap<>();
        userProperties = new HashMap<>();
        sharedPreferenceManager.remove(ResultFactory.ziKey(options.apiKey));
        sharedPreferenceManager.remove(ResultFactory.zsKey(options.apiKey));
        sharedPreferenceManager.remove(ResultFactory.identityKey(options.apiKey));
        sharedPreferenceManager.remove(ResultFactory.userPropertiesKey(options.apiKey));
        prepareIdentitiesPayload();
        prepareUserPayload();
    }

    public String getAdId() {
        return adId;
    }

    public Map<String, Object> getIdentity() {
        return identity;
    }

    public Map<String, Object> getUserPayload() {
        return userPayload;
    }

    /**
     * Treats null and empty alike, and writes the ID to storage on every call, even when it was
     * already set.
     */
    public String getOrGenerateZI() {
        if (evsatecId == null || TextUtils.isEmpty(evsatecId)) {
            evsatecId = UUID.randomUUID().toString();
        }
        storeZIToStorage();
        return evsatecId;
    }

    public String getZI() {
        return evsatecId;
    }

    /**
     * Only checks that a session ID is non-empty.
     */
    public boolean isUserSessionValid() {
        return !StringUtils.isEmpty(evsatecSessionId);
    }

    /**
     * Loads run in this order and any exception is logged, skipping the remaining loads; a failure
     * reading the generated ID, for example, leaves identities and user properties as they were.
     */
    public void loadFromStorage() {
        try {
            loadAdIdFromStorage();
            loadZIFromStorage();
            loadZSFromStorage();
            loadIdentityFromStorage();
            loadUserPropertiesFromStorage();
        } catch (Exception e) {
            Log.w("Evsatec", e);
        }
    }

    /**
     * Writes only the generated ID to storage; identities and properties are not stored here.
     */
    public void preparePayloads() {
        evsatecId = getOrGenerateZI();
        prepareIdentitiesPayload();
        prepareUserPayload();
    }

    /**
     * Always replaces the ID, unlike getOrGenerateZI, which keeps an existing one.
     */
    public void resetZI() {
        evsatecId = UUID.randomUUID().toString();
        storeZIToStorage();
    }

    public void setAdID(String id) {
        adId = id;
        storeAdIdToStorage();
    }

    /**
     * Merges into existing identities: keys in v overwrite, other keys stay. A session ID is
     * created first if none exists, and payloads are rebuilt before the merged map is stored.
     */
    public void setIdentities(Map<String, Object> v) {
        Objects.toString(v);
        identity.putAll(v);
        setZS();
        prepareIdentitiesPayload();
        prepareUserPayload();
        storeIdentityToStorage();
    }

    /**
     * Reuses the last identities payload rather than rebuilding it, since only properties changed.
     */
    public void setUserProperties(Map<String, Object> up) {
        Objects.toString(up);
        userProperties.putAll(up);
        prepareUserPayload();
        storeUserPropertiesToStorage();
    }

    public void setZI(String ZI) {
        evsatecId = ZI;
        storeZIToStorage();
    }

    /**
     * Keeps an existing session; only creates and stores a new ID when none is held.
     */
    public void setZS() {
        if (isUserSessionValid()) {
            return;
        }
        evsatecSessionId = UUID.randomUUID().toString();
        storeZSToStorage();
    }

    /**
     * Unlike clearAll, keeps the generated ID and session ID, and writes empty maps instead of
     * removing the storage keys.
     */
    public void unsetIdentity() {
        identity = new HashMap<>();
        userProperties = new HashMap<>();
        prepareIdentitiesPayload();
        prepareUserPayload();
        storeIdentityToStorage();
        storeUserPropertiesToStorage();
    }
}
