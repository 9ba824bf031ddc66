package app.switchmap;

import app.player.model.MediaState;
import app.cast.session.SessionEvent;

/**
 * Ordinal lookup tables for switches over {@link SessionEvent} and {@link MediaState}.
 */
public final class PlayerStateMapping {

    /**
     * Indexed by ordinal. Listed constants get 1 to 4, and every other constant stays 0, so its
     * switch takes the default branch.
     */
    public static final int[] $SwitchMap$app$player$model$SessionEvent = new int[SessionEvent.values().length];
    public static final int[] $SwitchMap$app$player$model$MediaState;

    static {
        $SwitchMap$app$player$model$SessionEvent[SessionEvent.ATTACHED.ordinal()] = 1;
        $SwitchMap$app$player$model$SessionEvent[SessionEvent.UPDATE.ordinal()] = 2;
        $SwitchMap$app$player$model$SessionEvent[SessionEvent.DETACHED.ordinal()] = 3;
        $SwitchMap$app$player$model$SessionEvent[SessionEvent.FINISHED.ordinal()] = 4;
        // Sized from values() at class init, so any MediaState constant not listed below reads 0.
        $SwitchMap$app$player$model$MediaState = new int[MediaState.values().length];
        $SwitchMap$app$player$model$MediaState[MediaState.BUFFERING.ordinal()] = 1;
        $SwitchMap$app$player$model$MediaState[MediaState.LOADING.ordinal()] = 2;
        $SwitchMap$app$player$model$MediaState[MediaState.PLAYING.ordinal()] = 3;
        $SwitchMap$app$player$model$MediaState[MediaState.PAUSE.ordinal()] = 4;
        $SwitchMap$app$player$model$MediaState[MediaState.IMAGE_CASTING.ordinal()] = 5;
    }
}
