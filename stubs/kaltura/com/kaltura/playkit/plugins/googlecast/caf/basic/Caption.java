// Stand-in for the Kaltura Google Cast plugin (com.kaltura.playkit:googlecast 4.x), which no registry
// serves: only the members the app calls.
package com.kaltura.playkit.plugins.googlecast.caf.basic;

/**
 * An external caption file sent along with the cast media.
 */
public class Caption {
    public boolean isDefault;
    public String type;
    public String label;
    public String language;
    public String url;
}
