// Stand-in for the Kaltura Google Cast plugin (com.kaltura.playkit:googlecast 4.x), which no registry
// serves: only the members the app calls.
package com.kaltura.playkit.plugins.googlecast.caf;

/**
 * Cast builder for Kaltura OTT (Phoenix) assets.
 */
public class KalturaPhoenixCastBuilder extends CAFCastBuilder<KalturaPhoenixCastBuilder> {
}
