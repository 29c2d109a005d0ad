// Stand-in for pro.piwik.sdk.Tracker of the Piwik PRO Android SDK, which no registry serves. Only
// the members the app calls.
package pro.piwik.sdk;

import android.content.SharedPreferences;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends hits to the tracking API of its config as GET requests (Matomo parameters, e.g. e_c and e_a
 * for an event), one after the other on a background thread. Opt-out is kept in the tracker's
 * preferences; while opted out nothing is sent. In anonymization mode no visitor id is sent.
 */
public class Tracker {
    private static final String TAG = "PiwikTracker";
    private static final String PREF_OPT_OUT = "tracker.optout";
    private static final String PREF_ANONYMIZATION = "tracker.anonymization";
    private static final String PREF_VISITOR_ID = "tracker.visitorid";

    private final TrackerConfig config;
    private final SharedPreferences preferences;
    private final ExecutorService dispatcher = Executors.newSingleThreadExecutor();

    Tracker(Piwik piwik, TrackerConfig config) {
        this.config = config;
        this.preferences = piwik.getTrackerPreferences(config.getTrackerName());
    }

    public void setOptOut(boolean optOut) {
        preferences.edit().putBoolean(PREF_OPT_OUT, optOut).apply();
    }

    public boolean isOptOut() {
        return preferences.getBoolean(PREF_OPT_OUT, false);
    }

    public void setAnonymizationState(boolean anonymizationState) {
        preferences.edit().putBoolean(PREF_ANONYMIZATION, anonymizationState).apply();
    }

    public boolean isAnonymizationOn() {
        return preferences.getBoolean(PREF_ANONYMIZATION, true);
    }

    private String visitorId() {
        String visitorId = preferences.getString(PREF_VISITOR_ID, null);
        if (visitorId == null) {
            visitorId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            preferences.edit().putString(PREF_VISITOR_ID, visitorId).apply();
        }
        return visitorId;
    }

    /**
     * Sends one hit with the given parameters, unless the user opted out.
     */
    public void track(Map<String, String> hitParameters) {
        if (isOptOut()) return;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("idsite", config.getSiteId());
        params.put("rec", "1");
        params.put("apiv", "1");
        if (!isAnonymizationOn()) {
            params.put("_id", visitorId());
        }
        params.putAll(hitParameters);
        params.put("rand", UUID.randomUUID().toString());
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) continue;
                if (query.length() > 0) query.append('&');
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot encode hit", e);
            return;
        }
        String url = config.getApiUrl() + "?" + query;
        // Each hit is sent at once as its own GET request and is dropped if that fails, where the
        // SDK queues hits, sends them in batches on its dispatch interval and keeps unsent ones to
        // retry.
        dispatcher.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int status = connection.getResponseCode();
                connection.disconnect();
                if (status >= 300) Log.w(TAG, "hit rejected: " + status);
            } catch (Exception e) {
                Log.w(TAG, "hit not sent: " + e.getMessage());
            }
        });
    }
}
