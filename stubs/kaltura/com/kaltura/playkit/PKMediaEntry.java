// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit;

import java.util.List;

/**
 * A media entry as the provider returns it: its id, name and sources.
 */
public class PKMediaEntry {
    private String id;
    private String name;
    private List<PKMediaSource> sources;

    public String getId() {
        return id;
    }

    public PKMediaEntry setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public PKMediaEntry setName(String name) {
        this.name = name;
        return this;
    }

    public List<PKMediaSource> getSources() {
        return sources;
    }

    public PKMediaEntry setSources(List<PKMediaSource> sources) {
        this.sources = sources;
        return this;
    }
}
