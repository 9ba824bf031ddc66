package app.core.utils;

/**
 * Maps {@link LayoutType} constants to the case indices of a switch over layout modes.
 */
public final class LayoutModeSwitchMap {
  /**
   * The array is sized to LayoutType.values(), so every ordinal is in range. An unlisted mode
   * reads 0 and matches no case.
   */
  public static final int[] $SwitchMap$app$core$utils$LayoutType = new int[LayoutType.values().length];

  static {
    $SwitchMap$app$core$utils$LayoutType[LayoutType.LINEAR.ordinal()] = 1;
    $SwitchMap$app$core$utils$LayoutType[LayoutType.GRID.ordinal()] = 2;
  }
}
