/*
 * Holds two int tables, indexed by enum ordinal, that turn SessionEvent and PlaybackAction
 * constants into small case numbers. The static block fills both tables once, when the class
 * loads.
 */
package app.player.display;

import app.cast.session.PlaybackAction;
import app.cast.session.SessionEvent;

// Ordinal lookup tables used by switches over the cast states.
public final class DisplayStateSwitchMap {
    /**
     * Any SessionEvent other than DETACHED and FINISHED keeps the array default 0, which matches
     * no case label.
     */
    public static final int[] $SwitchMap$app$cast$session$SessionEvent = new int[SessionEvent.values().length];
    public static final int[] $SwitchMap$app$cast$session$PlaybackAction;

    static {
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.DETACHED.ordinal()] = 1;
        $SwitchMap$app$cast$session$SessionEvent[SessionEvent.FINISHED.ordinal()] = 2;
        // Created in the static block, after the SessionEvent entries are filled.
        $SwitchMap$app$cast$session$PlaybackAction = new int[PlaybackAction.values().length];
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.BUFFERING.ordinal()] = 1;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.LOADING.ordinal()] = 2;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PLAYING.ordinal()] = 3;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.PAUSE.ordinal()] = 4;
        $SwitchMap$app$cast$session$PlaybackAction[PlaybackAction.IMAGE_CASTING.ordinal()] = 5;
    }
}
