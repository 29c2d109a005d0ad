// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.player;

/**
 * A text (subtitle) track of the loaded media.
 */
public class TextTrack {
    private final String uniqueId;
    private final String language;
    private final String label;
    private final String mimeType;

    public TextTrack(String uniqueId, String language, String label, String mimeType) {
        this.uniqueId = uniqueId;
        this.language = language;
        this.label = label;
        this.mimeType = mimeType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLabel() {
        return label;
    }

    public String getMimeType() {
        return mimeType;
    }
}
