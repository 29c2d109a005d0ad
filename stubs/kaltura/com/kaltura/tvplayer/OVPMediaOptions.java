// Stand-in for the Kaltura Player SDK (com.kaltura.player:tvplayer 4.x), which no registry serves: a
// plain player that lets the app run (no decoding or network); only the members the app calls.
package com.kaltura.tvplayer;

import com.kaltura.playkit.providers.ovp.OVPMediaAsset;

/**
 * Load options of an OVP (Kaltura video platform) entry.
 */
public class OVPMediaOptions extends MediaOptions {
    private final OVPMediaAsset ovpMediaAsset;
    private boolean useApiCaptions;

    public OVPMediaOptions(OVPMediaAsset ovpMediaAsset) {
        this.ovpMediaAsset = ovpMediaAsset;
    }

    public OVPMediaAsset getOvpMediaAsset() {
        return ovpMediaAsset;
    }

    public boolean isUseApiCaptions() {
        return useApiCaptions;
    }

    public OVPMediaOptions setUseApiCaptions(boolean useApiCaptions) {
        this.useApiCaptions = useApiCaptions;
        return this;
    }
}
