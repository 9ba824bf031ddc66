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
    public static final int[] $SwitchMap$app$cast$session$PlaybackAction = new int[PlaybackAction.values().length];

    static {
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PLAYING.ordinal()] = 1;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PAUSE.ordinal()] = 2;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.FINISHED.ordinal()] = 3;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.IDLE_REASON_INTERRUPTED.ordinal()] = 4;
    }
}
