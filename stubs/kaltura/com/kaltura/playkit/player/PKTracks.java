// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.player;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks of the loaded media, as sent with PlayerEvent.TracksAvailable.
 */
public class PKTracks {
    private final List<VideoTrack> videoTracks;
    private final List<TextTrack> textTracks;

    public PKTracks(List<VideoTrack> videoTracks, List<TextTrack> textTracks) {
        this.videoTracks = videoTracks != null ? videoTracks : new ArrayList<>();
        this.textTracks = textTracks != null ? textTracks : new ArrayList<>();
    }

    public List<VideoTrack> getVideoTracks() {
        return videoTracks;
    }

    public List<TextTrack> getTextTracks() {
        return textTracks;
    }
}
