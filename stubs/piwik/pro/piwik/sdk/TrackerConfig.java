// Stand-in for pro.piwik.sdk.TrackerConfig of the Piwik PRO Android SDK, which no registry serves.
package pro.piwik.sdk;

/**
 * Where a tracker sends its hits: the tracking API URL, the site (app) id and the tracker's name.
 */
public class TrackerConfig {
    private final String apiUrl;
    private final String siteId;
    private final String trackerName;

    public TrackerConfig(String apiUrl, String siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }
}
