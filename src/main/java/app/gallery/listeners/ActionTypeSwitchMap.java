/*
 * Maps ActionType ordinals to case numbers 1 to 4, filled once in the static initializer.
 */
package app.gallery.listeners;

import com.app.core.model.ActionType;

// Ordinal lookup table used by switches over ActionType.
public final class ActionTypeSwitchMap {
  /**
   * Sized from values() so each constant has a slot; unset entries stay 0, matching no case.
   */
  public static final int[] $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];

  static {
    $SwitchMap$com$app$core$model$ActionType[ActionType.CLICK.ordinal()] = 1;
    $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 4;
  }
}
