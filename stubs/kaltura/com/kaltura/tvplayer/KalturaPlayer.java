// Stand-in for the Kaltura Player SDK (com.kaltura.player:tvplayer 4.x), which no registry serves: a
// plain player that lets the app run (it fetches an entry's HLS manifest but decodes nothing); only
// the members the app calls.
package com.kaltura.tvplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kaltura.netkit.utils.ErrorElement;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.PlayerState;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.player.SubtitleStyleSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The player: loads a media entry, keeps play state and position, and sends state, track and
 * playback events to its listeners on the main thread. The stand-in plays nothing: the position
 * only moves by seekTo; the duration is the loaded playlist's length.
 */
public class KalturaPlayer {

    public interface OnEntryLoadListener {
        void onEntryLoadComplete(MediaOptions mediaOptions, PKMediaEntry entry, ErrorElement loadError);
    }

    private static final class Registration {
        final Class<?> eventClass;
        final Enum<?> eventType;
        final PKEvent.Listener<PKEvent> listener;

        Registration(Class<?> eventClass, Enum<?> eventType, PKEvent.Listener<PKEvent> listener) {
            this.eventClass = eventClass;
            this.eventType = eventType;
            this.listener = listener;
        }
    }

    private final Context context;
    private final PlayerInitOptions initOptions;
    private final String serverUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Object, List<Registration>> listeners = new LinkedHashMap<>();

    private FrameLayout playerView;
    private int viewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int viewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    private PlayerState state = PlayerState.IDLE;
    private PKMediaEntry mediaEntry;
    private boolean playing;
    private long position;
    private long duration = -1L;
    private Long startPosition;
    private float volume = 1f;
    private String selectedTrackId;
    private SubtitleStyleSettings subtitleStyleSettings;
    private boolean destroyed;

    protected KalturaPlayer(Context context, PlayerInitOptions initOptions, String serverUrl) {
        this.context = context;
        this.initOptions = initOptions;
        this.serverUrl = serverUrl;
        this.subtitleStyleSettings = initOptions.subtitleStyleSettings;
    }

    // region view

    public void setPlayerView(int playerWidth, int playerHeight) {
        viewWidth = playerWidth;
        viewHeight = playerHeight;
        if (playerView != null) {
            playerView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        }
    }

    public ViewGroup getPlayerView() {
        if (playerView == null && !destroyed) {
            playerView = new FrameLayout(context);
            playerView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        }
        return playerView;
    }

    // endregion

    // region media

    /**
     * Resolves the entry of the options to its playManifest URL on the partner's server and fetches
     * that manifest (off the main thread). A manifest that loads is reported to the listener with
     * the entry, then LOADING, the track list and READY follow; with autoplay the player then
     * plays. A manifest that does not load is reported as the listener's load error.
     */
    public void loadMedia(OVPMediaOptions mediaOptions, OnEntryLoadListener onEntryLoadListener) {
        String entryId = mediaOptions.getOvpMediaAsset() != null ? mediaOptions.getOvpMediaAsset().getEntryId() : null;
        if (entryId == null || entryId.isEmpty()) {
            mainHandler.post(() -> {
                if (!destroyed) {
                    onEntryLoadListener.onEntryLoadComplete(mediaOptions, null, new ErrorElement("Missing entry id", 404));
                }
            });
            return;
        }
        int partnerId = initOptions.partnerId != null ? initOptions.partnerId : -1;
        String url = serverUrl + "/p/" + partnerId + "/sp/" + partnerId + "00/playManifest/entryId/" + entryId
                + "/format/applehttp/protocol/https/a.m3u8";
        new Thread(() -> {
            ErrorElement error = null;
            long length = -1L;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    error = new ErrorElement("Entry " + entryId + " not found (" + status + ")", status);
                } else {
                    length = playlistLength(new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8));
                }
                connection.disconnect();
            } catch (IOException | IllegalArgumentException e) {
                error = new ErrorElement(String.valueOf(e.getMessage()), 0);
            }
            ErrorElement loadError = error;
            long mediaLength = length;
            mainHandler.post(() -> {
                if (destroyed) {
                    return;
                }
                if (loadError != null) {
                    onEntryLoadListener.onEntryLoadComplete(mediaOptions, null, loadError);
                    return;
                }
                List<PKMediaSource> sources = new ArrayList<>();
                sources.add(new PKMediaSource().setId(entryId).setUrl(url));
                mediaEntry = new PKMediaEntry().setId(entryId).setName(entryId).setSources(sources);
                duration = mediaLength;

                position = mediaOptions.startPosition != null ? mediaOptions.startPosition : 0L;
                if (startPosition != null) {
                    position = startPosition;
                }
                onEntryLoadListener.onEntryLoadComplete(mediaOptions, mediaEntry, null);

                changeState(PlayerState.LOADING);
                // The track list sent here is always empty, whereas the real player reports the
                // video, audio and text tracks it finds in the loaded media.
                send(new PlayerEvent.TracksAvailable(new PKTracks(Collections.emptyList(), Collections.emptyList())));
                changeState(PlayerState.READY);
                send(new PlayerEvent(PlayerEvent.Type.CAN_PLAY));
                if (Boolean.TRUE.equals(initOptions.autoplay)) {
                    play();
                }
            });
        }, "KalturaPlayer-load").start();
    }

    /**
     * The length in ms of an HLS media playlist (the sum of its #EXTINF durations), or -1 for a
     * live playlist (no #EXT-X-ENDLIST).
     */
    private static long playlistLength(String playlist) {
        if (!playlist.startsWith("#EXTM3U")) {
            throw new IllegalArgumentException("Not an HLS playlist");
        }
        if (!playlist.contains("#EXT-X-ENDLIST")) {
            return -1L;
        }
        double seconds = 0;
        for (String line : playlist.split("\\r?\\n")) {
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
            }
        }
        return Math.round(seconds * 1000);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public PKMediaEntry getMediaEntry() {
        return mediaEntry;
    }

    // endregion

    // region playback

    public void play() {
        if (destroyed || playing) {
            return;
        }
        playing = true;
        send(new PlayerEvent(PlayerEvent.Type.PLAY));
        send(new PlayerEvent(PlayerEvent.Type.PLAYING));
    }

    public void pause() {
        if (destroyed || !playing) {
            return;
        }
        playing = false;
        send(new PlayerEvent(PlayerEvent.Type.PAUSE));
    }

    public void replay() {
        seekTo(0);
        play();
    }

    public void stop() {
        playing = false;
        position = 0;
        changeState(PlayerState.IDLE);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * In this stub this only stores the position (negative values become 0) and sends no event,
     * whereas the real player seeks the media and sends SEEKING and SEEKED events.
     */
    public void seekTo(long position) {
        this.position = Math.max(0L, position);
    }

    public void setStartPosition(Long startPosition) {
        this.startPosition = startPosition;
    }

    public long getCurrentPosition() {
        return position;
    }

    /**
     * -1 while the duration is unknown (no media loaded, or a live stream).
     */
    public long getDuration() {
        return duration;
    }

    /**
     * In this stub the volume is only stored and read back by getVolume, whereas the real player
     * applies it to its audio output.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * In this stub the id is only recorded for getSelectedTrackId, whereas the real player
     * switches playback to the track with that id.
     */
    public void changeTrack(String uniqueId) {
        selectedTrackId = uniqueId;
    }

    public String getSelectedTrackId() {
        return selectedTrackId;
    }

    public void updateSubtitleStyle(SubtitleStyleSettings subtitleStyleSettings) {
        this.subtitleStyleSettings = subtitleStyleSettings;
    }

    public SubtitleStyleSettings getSubtitleStyleSettings() {
        return subtitleStyleSettings;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    // endregion

    // region lifecycle

    public void onApplicationPaused() {
        pause();
    }

    public void onApplicationResumed() {
        // Playback is resumed by the app through play().
    }

    public void destroy() {
        playing = false;
        destroyed = true;
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
        playerView = null;
    }

    // endregion

    // region events

    @SuppressWarnings("unchecked")
    public <E extends PKEvent> void addListener(Object groupId, Class<E> type, PKEvent.Listener<E> listener) {
        register(groupId, new Registration(type, null, (PKEvent.Listener<PKEvent>) (PKEvent.Listener<?>) listener));
    }

    public void addListener(Object groupId, Enum<?> type, PKEvent.Listener<PKEvent> listener) {
        register(groupId, new Registration(null, type, listener));
    }

    public void removeListeners(Object groupId) {
        listeners.remove(groupId);
    }

    private void register(Object groupId, Registration registration) {
        List<Registration> group = listeners.get(groupId);
        if (group == null) {
            group = new ArrayList<>();
            listeners.put(groupId, group);
        }
        group.add(registration);
    }

    private void changeState(PlayerState newState) {
        PlayerState oldState = state;
        state = newState;
        send(new PlayerEvent.StateChanged(newState, oldState));
    }

    private void send(PKEvent event) {
        List<Registration> matching = new ArrayList<>();
        for (List<Registration> group : listeners.values()) {
            for (Iterator<Registration> it = group.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                boolean byClass = registration.eventClass != null && registration.eventClass.isInstance(event);
                boolean byType = registration.eventType != null && registration.eventType == event.eventType();
                if (byClass || byType) {
                    matching.add(registration);
                }
            }
        }
        for (Registration registration : matching) {
            registration.listener.onEvent(event);
        }
    }

    // endregion
}
