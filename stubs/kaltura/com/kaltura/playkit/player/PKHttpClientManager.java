// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Chooses the player's HTTP stack and lists the hosts whose connections are opened ahead of
 * playback. The stand-in records both; it opens no connections.
 */
public class PKHttpClientManager {
    private static String httpProvider = "system";
    private static final List<String> warmUpUrls = new ArrayList<>();

    public static void setHttpProvider(String provider) {
        httpProvider = provider;
    }

    public static String getHttpProvider() {
        return httpProvider;
    }

    public static synchronized void warmUp(String... urls) {
        warmUpUrls.addAll(Arrays.asList(urls));
    }

    public static synchronized List<String> getWarmUpUrls() {
        return Collections.unmodifiableList(new ArrayList<>(warmUpUrls));
    }
}
