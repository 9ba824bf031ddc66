/*
 * Holds a lookup table that turns each ActionType constant's ordinal into a fixed case number, so
 * a switch can branch on 1 to 4 regardless of the enum's declaration order.
 */
package app.actions;

import com.app.core.model.ActionType;

/**
 * Maps {@link ActionType} ordinals to switch case indices.
 */
public final class ActionTypeSwitchMap {

  /**
   * Sized from ActionType.values(), so any constant not assigned below keeps 0, which matches no
   * case.
   */
  public static final int[] $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];

  static {
    $SwitchMap$com$app$core$model$ActionType[ActionType.CLICK.ordinal()] = 1;
    $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 4;
  }
}
