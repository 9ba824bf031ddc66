package app.player.switchmap;

import app.player.cast.state.CastPlaybackState;
import app.player.cast.state.CastSessionState;

// Ordinal lookup tables used by switches over the cast states.
public final class PlayerStateSwitchMap {
    /**
     * Indexed by CastSessionState ordinal, so reordering the enum needs no change here. 1 and 2
     * are the DETACHED and FINISHED case labels; every other constant stays 0 and takes the
     * default branch.
     */
    public static final int[] $SwitchMap$app$player$cast$state$CastSessionState = new int[CastSessionState.values().length];
    public static final int[] $SwitchMap$app$player$cast$state$CastPlaybackState;

    static {
        $SwitchMap$app$player$cast$state$CastSessionState[CastSessionState.DETACHED.ordinal()] = 1;
        $SwitchMap$app$player$cast$state$CastSessionState[CastSessionState.FINISHED.ordinal()] = 2;
        // Sized by values().length, so added CastPlaybackState constants stay in bounds and map to
        // 0, the default branch. BUFFERING through IMAGE_CASTING map to labels 1 to 5.
        $SwitchMap$app$player$cast$state$CastPlaybackState = new int[CastPlaybackState.values().length];
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.BUFFERING.ordinal()] = 1;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.LOADING.ordinal()] = 2;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.PLAYING.ordinal()] = 3;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.PAUSE.ordinal()] = 4;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.IMAGE_CASTING.ordinal()] = 5;
    }
}
