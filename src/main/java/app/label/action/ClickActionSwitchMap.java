package app.label.action;

import app.label.action.event.ItemEvent;

/**
 * Maps {@link ItemEvent.ClickAction} constants to the case indices of a switch over click actions.
 */
public final class ClickActionSwitchMap {
  /**
   * Indices belong to each map separately. LONG_PRESS is 4 here but 1 in ActionTypeSwitchMap, so
   * the two arrays cannot stand in for each other.
   */
  public static final int[] $SwitchMap$app$label$action$event$ItemEvent$ClickAction = new int[ItemEvent.ClickAction.values().length];

  static {
    // Looking up a null ClickAction calls ordinal() on null and throws NullPointerException before
    // the array is read.
    $SwitchMap$app$label$action$event$ItemEvent$ClickAction[ItemEvent.ClickAction.CLICK.ordinal()] = 1;
    $SwitchMap$app$label$action$event$ItemEvent$ClickAction[ItemEvent.ClickAction.ADD.ordinal()] = 2;
    $SwitchMap$app$label$action$event$ItemEvent$ClickAction[ItemEvent.ClickAction.REMOVE.ordinal()] = 3;
    $SwitchMap$app$label$action$event$ItemEvent$ClickAction[ItemEvent.ClickAction.LONG_PRESS.ordinal()] = 4;
  }
}
