// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit;

/**
 * Preferred track of a kind: a language and how it is chosen.
 */
public class PKTrackConfig {

    public enum Mode {
        OFF,
        AUTO,
        SELECTION
    }

    private String trackLanguage;
    private Mode preferredMode = Mode.OFF;

    public String getTrackLanguage() {
        return trackLanguage;
    }

    public PKTrackConfig setTrackLanguage(String trackLanguage) {
        this.trackLanguage = trackLanguage;
        return this;
    }

    public Mode getPreferredMode() {
        return preferredMode;
    }

    public PKTrackConfig setPreferredMode(Mode preferredMode) {
        this.preferredMode = preferredMode;
        return this;
    }
}
