package app.label.action;

import com.app.core.model.ActionType;

/**
 * Maps {@link ActionType} constants to the case indices of a switch over click actions.
 */
public final class ClickActionSwitchMap {
  /**
   * Indices belong to each map separately. LONG_PRESS is 4 here but 1 in ActionTypeSwitchMap, so
   * the two arrays cannot stand in for each other.
   */
  public static final int[] $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];

  static {
    // Looking up a null ActionType calls ordinal() on null and throws NullPointerException before
    // the array is read.
    $SwitchMap$com$app$core$model$ActionType[ActionType.CLICK.ordinal()] = 1;
    $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 4;
  }
}
