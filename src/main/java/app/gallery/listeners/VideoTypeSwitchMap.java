/*
 * Holds four tables that each map Type constants, by ordinal, to case numbers for a different
 * switch over Type; the same constant can get a different number in each table, so each switch
 * must read its own table.
 */
package app.gallery.listeners;

import com.app.core.model.Type;

/**
 * Ordinal lookup tables for switches over Type.
 */
public final class VideoTypeSwitchMap {
    public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
    public static final int[] $SwitchMap$com$app$core$model$Type$;
    public static final int[] $SwitchMap$com$app$core$model$Type$$;
    public static final int[] $SwitchMap$com$app$core$model$Type$$$;

    static {
        // Type ordinals not listed stay 0, so FACEBOOK_VIDEO reads 0 in this table.
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO.ordinal()] = 1;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 2;
        $SwitchMap$com$app$core$model$Type$ = new int[Type.values().length];
        $SwitchMap$com$app$core$model$Type$[Type.GALLERY_VIDEO.ordinal()] = 1;
        $SwitchMap$com$app$core$model$Type$[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 2;
        $SwitchMap$com$app$core$model$Type$[Type.FACEBOOK_VIDEO.ordinal()] = 3;
        $SwitchMap$com$app$core$model$Type$$ = new int[Type.values().length];
        $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_VIDEO.ordinal()] = 1;
        // FACEBOOK_VIDEO gets 2 and GALLERY_VIDEO_BUCKET 3, the reverse of their numbers in the
        // previous table.
        $SwitchMap$com$app$core$model$Type$$[Type.FACEBOOK_VIDEO.ordinal()] = 2;
        $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 3;
        $SwitchMap$com$app$core$model$Type$$$ = new int[Type.values().length];
        // Only GALLERY_VIDEO_BUCKET is set, so every other Type reads 0 here.
        $SwitchMap$com$app$core$model$Type$$$[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 1;
    }
}
