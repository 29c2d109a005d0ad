// Stand-in for the Kaltura Player SDK (com.kaltura.player:tvplayer 4.x), which no registry serves: a
// plain player that lets the app run (no decoding or network); only the members the app calls.
package com.kaltura.tvplayer;

/**
 * Options of one media load.
 */
public class MediaOptions {
    /**
     * Position to start at, in milliseconds; null starts at the beginning.
     */
    public Long startPosition;
}
