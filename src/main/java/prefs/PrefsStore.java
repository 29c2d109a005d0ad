/*
 * Wraps one private SharedPreferences file for the SDK. Maps go in as JSON text through the shared
 * Gson and come back as Map<String, Object>, with numbers as Long or Double. Every write uses
 * apply, which returns before the disk write finishes.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import utils.ResultFactory;

/**
 * The SDK's own preferences: strings and maps (kept as JSON).
 */
public final class PrefsStore {
    private static final String NAME = "evsatec_collect";
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() { }.getType();

    /**
     * Static and set by each constructor, so all instances share the last handle; it is null until
     * the first PrefsStore is built.
     */
    public static SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored map, or defaultValue when there is none or it cannot be read.
     */
    public Map getMap(String key, Map defaultValue) {
        String json = preferences.getString(key, null);
        if (json == null) return defaultValue;
        try {
            // E.g. a stored {"n":3,"r":2.5} reads back with n as Long 3 and r as Double 2.5.
            Map map = ResultFactory.gson().fromJson(json, MAP_TYPE);
            return map == null ? defaultValue : map;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void putMap(String key, Map map) {
        preferences.edit().putString(key, ResultFactory.gson().toJson(map)).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
