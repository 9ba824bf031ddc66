/*
 * Builds ordinal-to-case tables: two over Type, covering different bucket types, and one over
 * SelectionState.
 */
package app.gallery.listeners;

import com.app.core.model.SelectionState;
import com.app.core.model.Type;

// Ordinal lookup tables used by switches over Type and SelectionState.
public final class TypeSelectionSwitchMap {
  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
  public static final int[] $SwitchMap$com$app$core$model$Type$;
  public static final int[] $SwitchMap$com$app$core$model$SelectionState;

  static {
    // This table sets only the video bucket, so GALLERY_IMAGE_BUCKETS reads 0 here but 2 in the
    // next table.
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type$ = new int[Type.values().length];
    $SwitchMap$com$app$core$model$Type$[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type$[Type.GALLERY_IMAGE_BUCKETS.ordinal()] = 2;
    $SwitchMap$com$app$core$model$SelectionState = new int[SelectionState.values().length];
    // Only SELECTED is set; every other SelectionState reads 0 and matches no case.
    $SwitchMap$com$app$core$model$SelectionState[SelectionState.SELECTED.ordinal()] = 1;
  }
}
