/*
 * Holds two ordinal lookup tables, each for one switch over Type. The first gives case 1 to
 * GALLERY_IMAGE only. The second gives cases 1 to 4 to the playlist, genre, artist and album audio
 * types. Every other constant reads 0.
 */
package app.gallery;

import com.app.core.model.Type;

/**
 * Ordinal lookup tables for switches over gallery {@link Type}s.
 */
public final class GalleryTypeMapping {

    public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
    public static final int[] $SwitchMap$com$app$core$model$Type$;

    static {
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE.ordinal()] = 1;
        // Built separately from the first table, so GALLERY_AUDIO_ALBUM reads 4 here but 0 in the
        // first table.
        $SwitchMap$com$app$core$model$Type$ = new int[Type.values().length];
        $SwitchMap$com$app$core$model$Type$[Type.GALLERY_AUDIO_PLAYLIST.ordinal()] = 1;
        $SwitchMap$com$app$core$model$Type$[Type.GALLERY_AUDIO_GENRE.ordinal()] = 2;
        $SwitchMap$com$app$core$model$Type$[Type.GALLERY_AUDIO_ARTIST.ordinal()] = 3;
        $SwitchMap$com$app$core$model$Type$[Type.GALLERY_AUDIO_ALBUM.ordinal()] = 4;
    }
}
