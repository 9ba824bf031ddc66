/*
 * Holds two ordinal lookup tables, one for a switch over SessionEvent and one for a switch over
 * PlaybackAction. SessionEvent ATTACHED, UPDATE, DETACHED and FINISHED take cases 1 to 4.
 * BUFFERING, LOADING, PLAYING, PAUSE and IMAGE_CASTING take cases 1 to 5. The numbers only fit
 * this class's switches: PLAYING is case 3 here but case 1 in PlaybackStateMapping.
 */
package app.switchmap;

import app.cast.session.PlaybackAction;
import app.cast.session.SessionEvent;

/**
 * Ordinal lookup tables for switches over {@link SessionEvent} and {@link PlaybackAction}.
 */
public final class PlayerStateMapping {

    /**
     * Any SessionEvent constant other than the four listed reads 0 and goes to the switch's
     * default.
     */
    public static final int[] $SwitchMap$app$cast$session$SessionEvent = new int[SessionEvent.values().length];
    public static final int[] $SwitchMap$app$cast$session$PlaybackAction;

    static {
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.ATTACHED.ordinal()] = 1;
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.UPDATE.ordinal()] = 2;
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.DETACHED.ordinal()] = 3;
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.FINISHED.ordinal()] = 4;
        // Sized from values() at class init, so any PlaybackAction constant not listed below reads 0.
        $SwitchMap$app$cast$session$PlaybackAction = new int[PlaybackAction.values().length];
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.BUFFERING.ordinal()] = 1;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.LOADING.ordinal()] = 2;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PLAYING.ordinal()] = 3;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PAUSE.ordinal()] = 4;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.IMAGE_CASTING.ordinal()] = 5;
    }
}
