package app.player.routing;

import app.cast.session.PlaybackAction;

/**
 * Ordinal lookup table for switches over {@link PlaybackAction}.
 */
public final class PlaybackStateMapping {

    /**
     * Only PLAYING, PAUSE, FINISHED and IDLE_REASON_INTERRUPTED get cases 1 to 4. Other PlaybackAction
     * values read 0 and hit default.
     */
    public static final int[] PLAYBACK_ACTION = new int[PlaybackAction.values().length];

    static {
        PLAYBACK_ACTION[PlaybackAction.PLAYING.ordinal()] = 1;
        PLAYBACK_ACTION[PlaybackAction.PAUSE.ordinal()] = 2;
        PLAYBACK_ACTION[PlaybackAction.FINISHED.ordinal()] = 3;
        PLAYBACK_ACTION[PlaybackAction.IDLE_REASON_INTERRUPTED.ordinal()] = 4;
    }
}
