// Stand-in for the Kaltura Google Cast plugin (com.kaltura.playkit:googlecast 4.x), which no registry
// serves: only the members the app calls.
package com.kaltura.playkit.plugins.googlecast.caf;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Builds the cast MediaInfo of a Kaltura entry: the entry id is the content id, and the settings go
 * to the receiver in the custom data.
 */
public abstract class CAFCastBuilder<T extends CAFCastBuilder<T>> {

    public enum StreamType { VOD, LIVE }

    public enum HttpProtocol { Http, Https, All }

    public enum AdTagType { VAST, VMAP }

    public enum AssetReferenceType { Media, InternalEpg, ExternalEpg }

    public enum PlaybackContextType { Trailer, Catchup, StartOver, Playback }

    public enum KalturaAssetType { Media, Epg, Recording }

    protected String mediaEntryId;
    protected String ks;
    protected List<String> formats;
    protected StreamType streamType = StreamType.VOD;
    protected AssetReferenceType assetReferenceType;
    protected PlaybackContextType contextType;
    protected KalturaAssetType mediaType;
    protected HttpProtocol protocol = HttpProtocol.Https;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setMediaEntryId(String mediaEntryId) {
        this.mediaEntryId = mediaEntryId;
        return self();
    }

    public T setKs(String ks) {
        this.ks = ks;
        return self();
    }

    public T setFormats(List<String> formats) {
        this.formats = formats;
        return self();
    }

    public T setStreamType(StreamType streamType) {
        this.streamType = streamType;
        return self();
    }

    public T setAssetReferenceType(AssetReferenceType assetReferenceType) {
        this.assetReferenceType = assetReferenceType;
        return self();
    }

    public T setContextType(PlaybackContextType contextType) {
        this.contextType = contextType;
        return self();
    }

    public T setMediaType(KalturaAssetType mediaType) {
        this.mediaType = mediaType;
        return self();
    }

    public T setProtocol(HttpProtocol protocol) {
        this.protocol = protocol;
        return self();
    }

    public MediaInfo build() {
        JSONObject customData = new JSONObject();
        try {
            customData.put("entryId", mediaEntryId);
            customData.put("ks", ks);
            customData.put("protocol", protocol != null ? protocol.name() : null);
            customData.put("assetReferenceType", assetReferenceType != null ? assetReferenceType.name() : null);
            customData.put("contextType", contextType != null ? contextType.name() : null);
            customData.put("mediaType", mediaType != null ? mediaType.name() : null);
            if (formats != null) {
                customData.put("formats", new org.json.JSONArray(formats));
            }
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers, which are never added here.
        }
        return new MediaInfo.Builder(mediaEntryId)
                .setStreamType(streamType == StreamType.LIVE ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE))
                .setCustomData(customData)
                .build();
    }
}
