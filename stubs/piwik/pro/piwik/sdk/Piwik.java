// Stand-in for pro.piwik.sdk.Piwik of the Piwik PRO Android SDK, which no registry serves. Only the
// members the app calls.
package pro.piwik.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK singleton; it creates trackers and holds the preferences they keep their state in.
 */
public class Piwik {
    private static Piwik instance;

    private final Context context;

    private Piwik(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Piwik getInstance(Context context) {
        if (instance == null) {
            instance = new Piwik(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    SharedPreferences getTrackerPreferences(String trackerName) {
        return context.getSharedPreferences("pro.piwik.sdk_" + trackerName, Context.MODE_PRIVATE);
    }

    public synchronized Tracker newTracker(TrackerConfig trackerConfig) {
        return new Tracker(this, trackerConfig);
    }
}
