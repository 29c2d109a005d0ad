// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.player;

/**
 * Position of the subtitles: whether it overrides the cues' own position, and the vertical position
 * in percent from the top.
 */
public class PKSubtitlePosition {
    private final boolean overrideInlineCueConfig;
    private int verticalPositionPercentage = 100;

    public PKSubtitlePosition(boolean overrideInlineCueConfig) {
        this.overrideInlineCueConfig = overrideInlineCueConfig;
    }

    public boolean isOverrideInlineCueConfig() {
        return overrideInlineCueConfig;
    }

    public int getVerticalPositionPercentage() {
        return verticalPositionPercentage;
    }

    public PKSubtitlePosition setVerticalPosition(int verticalPositionPercentage) {
        this.verticalPositionPercentage = verticalPositionPercentage;
        return this;
    }
}
