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
    public static final int[] $SwitchMap$app$cast$session$SessionEvent = new int[SessionEvent.values().length];
    public static final int[] $SwitchMap$app$cast$session$PlaybackAction;

    static {
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.DETACHED.ordinal()] = 1;
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.FINISHED.ordinal()] = 2;
        // Sized by values().length, so added PlaybackAction constants stay in bounds and map to
        // 0, the default branch. BUFFERING through IMAGE_CASTING map to labels 1 to 5.
        $SwitchMap$app$cast$session$PlaybackAction = new int[PlaybackAction.values().length];
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.BUFFERING.ordinal()] = 1;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.LOADING.ordinal()] = 2;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PLAYING.ordinal()] = 3;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PAUSE.ordinal()] = 4;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.IMAGE_CASTING.ordinal()] = 5;
    }
}
