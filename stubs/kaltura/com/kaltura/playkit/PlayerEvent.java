// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit;

import com.kaltura.playkit.player.PKTracks;

/**
 * Player events. Events with data are listened to by class (stateChanged, tracksAvailable), plain
 * events by type (playing, ended, ...).
 */
public class PlayerEvent implements PKEvent {

    public static final Class<StateChanged> stateChanged = StateChanged.class;
    public static final Class<TracksAvailable> tracksAvailable = TracksAvailable.class;

    public static final Type canPlay = Type.CAN_PLAY;
    public static final Type playing = Type.PLAYING;
    public static final Type play = Type.PLAY;
    public static final Type pause = Type.PAUSE;
    public static final Type ended = Type.ENDED;

    public final Type type;

    public PlayerEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum<?> eventType() {
        return type;
    }

    public enum Type {
        STATE_CHANGED,
        CAN_PLAY,
        PLAY,
        PLAYING,
        PAUSE,
        ENDED,
        TRACKS_AVAILABLE,
        ERROR
    }

    public static class StateChanged extends PlayerEvent {
        public final PlayerState newState;
        public final PlayerState oldState;

        public StateChanged(PlayerState newState, PlayerState oldState) {
            super(Type.STATE_CHANGED);
            this.newState = newState;
            this.oldState = oldState;
        }
    }

    public static class TracksAvailable extends PlayerEvent {
        public final PKTracks tracksInfo;

        public TracksAvailable(PKTracks tracksInfo) {
            super(Type.TRACKS_AVAILABLE);
            this.tracksInfo = tracksInfo;
        }
    }
}
