// Stand-in for com.google.android.gms.analytics.GoogleAnalytics of play-services-analytics, whose
// implementation jar (play-services-analytics-impl) no registry serves. Only the members the app calls.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * The analytics singleton of an app; it keeps the dispatch period for queued hits.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;
    private int localDispatchPeriod = 1800;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /**
     * Seconds between dispatches of queued hits.
     */
    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        // This value is only stored here, since nothing queues or dispatches hits, unlike the real
        // singleton.
        this.localDispatchPeriod = dispatchPeriodInSeconds;
    }

    public int getLocalDispatchPeriod() {
        return localDispatchPeriod;
    }
}
