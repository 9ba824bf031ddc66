/*
 * Maps Type and ActionType constants to small case numbers through arrays indexed by ordinal,
 * filled once when the class loads; any constant not listed keeps 0.
 */
package app.gallery.listeners;

import com.app.core.model.ActionType;
import com.app.core.model.Type;

/**
 * Ordinal lookup tables for switches over Type and ActionType.
 */
public final class VideoActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
    public static final int[] $SwitchMap$com$app$core$model$ActionType;

    static {
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO.ordinal()] = 1;
        $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];
        // For example, LONG_PRESS reads 4, and any ActionType not listed here reads 0.
        $SwitchMap$com$app$core$model$ActionType[ActionType.CLICK.ordinal()] = 1;
        $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
        $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
        $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 4;
    }
}
