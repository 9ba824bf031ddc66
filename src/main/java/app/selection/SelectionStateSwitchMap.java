/*
 * Holds two distinct ordinal-indexed tables over SelectionState, each mapping only SELECTED to
 * case 1. Every other state reads 0, which matches no case.
 */
package app.selection;

import com.app.core.model.SelectionState;

/**
 * Maps {@link SelectionState} ordinals to switch case indices.
 */
public final class SelectionStateSwitchMap {

  public static final int[] $SwitchMap$com$app$core$model$SelectionState = new int[SelectionState.values().length];
  public static final int[] $SwitchMap$com$app$core$model$SelectionState$;

  static {
    $SwitchMap$com$app$core$model$SelectionState[SelectionState.SELECTED.ordinal()] = 1;
    // A second array with the same content, so each switch reads its own table.
    $SwitchMap$com$app$core$model$SelectionState$ = new int[SelectionState.values().length];
    $SwitchMap$com$app$core$model$SelectionState$[SelectionState.SELECTED.ordinal()] = 1;
  }
}
