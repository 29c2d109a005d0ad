// Stand-in for the Kaltura Player SDK (com.kaltura.player:tvplayer 4.x), which no registry serves: a
// plain player that lets the app run (no decoding or network); only the members the app calls.
package com.kaltura.tvplayer;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Player for entries of the Kaltura video platform. initialize registers the server of a partner,
 * create builds a player for the partner of the options.
 */
public class KalturaOvpPlayer extends KalturaPlayer {
    private static final Map<Integer, String> serverUrls = new HashMap<>();

    private KalturaOvpPlayer(Context context, PlayerInitOptions initOptions, String serverUrl) {
        super(context, initOptions, serverUrl);
    }

    public static synchronized void initialize(Context context, int partnerId, String serverUrl) {
        serverUrls.put(partnerId, serverUrl);
    }

    public static synchronized KalturaPlayer create(Context context, PlayerInitOptions initOptions) {
        String serverUrl = initOptions.partnerId != null ? serverUrls.get(initOptions.partnerId) : null;
        return new KalturaOvpPlayer(context, initOptions, serverUrl != null ? serverUrl : "");
    }
}
