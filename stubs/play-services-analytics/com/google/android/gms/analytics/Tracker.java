// Stand-in for com.google.android.gms.analytics.Tracker of play-services-analytics, whose
// implementation jar (play-services-analytics-impl) no registry serves. The app only holds a
// reference of this type and never creates one, so no members are needed.
package com.google.android.gms.analytics;

/**
 * A tracker sending hits to one Google Analytics property.
 */
public class Tracker {
    protected Tracker() {
    }
}
