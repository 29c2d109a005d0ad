// Stand-in for the Kaltura Player SDK (com.kaltura.player:tvplayer 4.x), which no registry serves: a
// plain player that lets the app run (no decoding or network); only the members the app calls.
package com.kaltura.tvplayer;

import com.kaltura.playkit.PKTrackConfig;
import com.kaltura.playkit.player.SubtitleStyleSettings;

/**
 * Settings a player is created with.
 */
public class PlayerInitOptions {
    public final Integer partnerId;
    public Boolean autoplay = true;
    public PKTrackConfig preferredTextTrackConfig;
    public SubtitleStyleSettings subtitleStyleSettings;

    public PlayerInitOptions(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public PlayerInitOptions setAutoPlay(Boolean autoplay) {
        if (autoplay != null) {
            this.autoplay = autoplay;
        }
        return this;
    }

    public PlayerInitOptions setPreferredTextTrack(String language, PKTrackConfig.Mode mode) {
        this.preferredTextTrackConfig = new PKTrackConfig().setTrackLanguage(language).setPreferredMode(mode);
        return this;
    }

    public PlayerInitOptions setSubtitleStyle(SubtitleStyleSettings subtitleStyleSettings) {
        this.subtitleStyleSettings = subtitleStyleSettings;
        return this;
    }
}
