package app.player.display;

import app.cast.session.PlaybackAction;
import app.cast.session.SessionEvent;

// Ordinal lookup tables used by switches over the cast states.
public final class DisplayStateSwitchMap {
    /**
     * Keyed by ordinal, not by declaration position. DETACHED gives 1 and FINISHED gives 2; any
     * constant not listed reads 0 and takes the default branch instead of a case.
     */
    public static final int[] SESSION_EVENT = new int[SessionEvent.values().length];
    public static final int[] PLAYBACK_ACTION;

    static {
        SESSION_EVENT[SessionEvent.DETACHED.ordinal()] = 1;
        SESSION_EVENT[SessionEvent.FINISHED.ordinal()] = 2;
        // Created inside the static block and sized from values().length. Listed playback states
        // get labels 1 to 5, and unlisted ones fall through to the default branch as 0.
        PLAYBACK_ACTION = new int[PlaybackAction.values().length];
        PLAYBACK_ACTION[PlaybackAction.BUFFERING.ordinal()] = 1;
        PLAYBACK_ACTION[PlaybackAction.LOADING.ordinal()] = 2;
        PLAYBACK_ACTION[PlaybackAction.PLAYING.ordinal()] = 3;
        PLAYBACK_ACTION[PlaybackAction.PAUSE.ordinal()] = 4;
        PLAYBACK_ACTION[PlaybackAction.IMAGE_CASTING.ordinal()] = 5;
    }
}
