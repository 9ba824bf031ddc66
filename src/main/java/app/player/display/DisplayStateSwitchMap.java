package app.player.display;

import app.player.cast.state.CastPlaybackState;
import app.player.cast.state.CastSessionState;

// Ordinal lookup tables used by switches over the cast states.
public final class DisplayStateSwitchMap {
    /**
     * Keyed by ordinal, not by declaration position. DETACHED gives 1 and FINISHED gives 2; any
     * constant not listed reads 0 and takes the default branch instead of a case.
     */
    public static final int[] $SwitchMap$app$player$cast$state$CastSessionState = new int[CastSessionState.values().length];
    public static final int[] $SwitchMap$app$player$cast$state$CastPlaybackState;

    static {
        $SwitchMap$app$player$cast$state$CastSessionState[CastSessionState.DETACHED.ordinal()] = 1;
        $SwitchMap$app$player$cast$state$CastSessionState[CastSessionState.FINISHED.ordinal()] = 2;
        // Created inside the static block and sized from values().length. Listed playback states
        // get labels 1 to 5, and unlisted ones fall through to the default branch as 0.
        $SwitchMap$app$player$cast$state$CastPlaybackState = new int[CastPlaybackState.values().length];
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.BUFFERING.ordinal()] = 1;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.LOADING.ordinal()] = 2;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.PLAYING.ordinal()] = 3;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.PAUSE.ordinal()] = 4;
        $SwitchMap$app$player$cast$state$CastPlaybackState[CastPlaybackState.IMAGE_CASTING.ordinal()] = 5;
    }
}
