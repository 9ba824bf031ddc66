package app.player.switchmap;

import app.cast.session.PlaybackAction;
import app.cast.session.SessionEvent;

// Ordinal lookup tables used by switches over the cast states.
public final class PlayerStateSwitchMap {
    /**
     * Indexed by SessionEvent ordinal, so reordering the enum needs no change here. 1 and 2
     * are the DETACHED and FINISHED case labels; every other constant stays 0 and takes the
     * default branch.
     */
    public static final int[] SESSION_EVENT = new int[SessionEvent.values().length];
    public static final int[] PLAYBACK_ACTION;

    static {
        SESSION_EVENT[SessionEvent.DETACHED.ordinal()] = 1;
        SESSION_EVENT[SessionEvent.FINISHED.ordinal()] = 2;
        // Sized by values().length, so added PlaybackAction constants stay in bounds and map to
        // 0, the default branch. BUFFERING through IMAGE_CASTING map to labels 1 to 5.
        PLAYBACK_ACTION = new int[PlaybackAction.values().length];
        PLAYBACK_ACTION[PlaybackAction.BUFFERING.ordinal()] = 1;
        PLAYBACK_ACTION[PlaybackAction.LOADING.ordinal()] = 2;
        PLAYBACK_ACTION[PlaybackAction.PLAYING.ordinal()] = 3;
        PLAYBACK_ACTION[PlaybackAction.PAUSE.ordinal()] = 4;
        PLAYBACK_ACTION[PlaybackAction.IMAGE_CASTING.ordinal()] = 5;
    }
}
