// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.player;

/**
 * A video track (rendition) of the loaded media.
 */
public class VideoTrack {
    private final String uniqueId;
    private final long bitrate;
    private final int width;
    private final int height;

    public VideoTrack(String uniqueId, long bitrate, int width, int height) {
        this.uniqueId = uniqueId;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public long getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
