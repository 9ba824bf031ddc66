package app.player.routing;

import app.player.model.MediaState;

/**
 * Ordinal lookup table for switches over {@link MediaState}.
 */
public final class PlaybackStateMapping {

    /**
     * Only PLAYING, PAUSE, FINISHED and IDLE_REASON_INTERRUPTED get cases 1 to 4. Other MediaState
     * values read 0 and hit default.
     */
    public static final int[] $SwitchMap$app$player$model$MediaState = new int[MediaState.values().length];

    static {
        $SwitchMap$app$player$model$MediaState[MediaState.PLAYING.ordinal()] = 1;
        $SwitchMap$app$player$model$MediaState[MediaState.PAUSE.ordinal()] = 2;
        $SwitchMap$app$player$model$MediaState[MediaState.FINISHED.ordinal()] = 3;
        $SwitchMap$app$player$model$MediaState[MediaState.IDLE_REASON_INTERRUPTED.ordinal()] = 4;
    }
}
