// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit;

/**
 * One playable source of a media entry.
 */
public class PKMediaSource {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public PKMediaSource setId(String id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PKMediaSource setUrl(String url) {
        this.url = url;
        return this;
    }
}
