/*
 * Holds ordinal-to-case tables for Type and ActionType, both filled once by the static
 * initializer.
 */
package app.gallery.listeners;

import com.app.core.model.ActionType;
import com.app.core.model.Type;

// Ordinal lookup tables used by switches over Type and ActionType.
public final class TypeActionSwitchMap {
  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
  /**
   * Blank final, so the static block must assign it exactly once before it is read.
   */
  public static final int[] $SwitchMap$com$app$core$model$ActionType;

  static {
    // Only the two bucket types get cases; other Type constants read 0 and match no case.
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE_BUCKETS.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];
    $SwitchMap$com$app$core$model$ActionType[ActionType.CLICK.ordinal()] = 1;
    $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 4;
  }
}
