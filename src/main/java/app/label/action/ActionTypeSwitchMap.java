package app.label.action;

import com.app.core.model.ActionType;

/**
 * Maps {@link ActionType} constants to the case indices of a switch over action types.
 */
public final class ActionTypeSwitchMap {
  /**
   * Any ActionType constant other than the three stored below reads 0 and matches no case.
   */
  public static final int[] $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];

  static {
    $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 1;
    $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
  }
}
