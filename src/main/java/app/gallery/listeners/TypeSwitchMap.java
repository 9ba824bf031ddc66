/*
 * Builds three ordinal-to-case tables over Type, each numbering a different set or order of image
 * types.
 */
package app.gallery.listeners;

import com.app.core.model.Type;

// Ordinal lookup tables used by switches over Type.
public final class TypeSwitchMap {
  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
  public static final int[] $SwitchMap$com$app$core$model$Type$;
  public static final int[] $SwitchMap$com$app$core$model$Type$$;

  static {
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE_BUCKETS.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type$ = new int[Type.values().length];
    $SwitchMap$com$app$core$model$Type$[Type.GALLERY_IMAGE.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type$[Type.GALLERY_IMAGE_BUCKETS.ordinal()] = 2;
    // FACEBOOK_IMAGE is absent from the first table, where its slot stays 0.
    $SwitchMap$com$app$core$model$Type$[Type.FACEBOOK_IMAGE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$Type$$ = new int[Type.values().length];
    // Same three constants as the table above but renumbered, e.g. FACEBOOK_IMAGE is 2 here and 3
    // above, so a case number means different types in different tables.
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_IMAGE.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type$$[Type.FACEBOOK_IMAGE.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_IMAGE_BUCKETS.ordinal()] = 3;
  }
}
