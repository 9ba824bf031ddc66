/*
 * Maps Type ordinals to case numbers 1 to 20 for one switch over Type. The image, video and audio
 * gallery types take 1 to 15, and ad, share, the two facebook types and label take 16 to 20.
 */
package app.gallery.type;

import com.app.core.model.Type;

/**
 * Ordinal lookup table for switches over content {@link Type}s.
 */
public final class ContentTypeMapping {

    /**
     * Sized from values() at class init, so a Type constant not listed below reads 0 and falls to
     * the switch's default. Example: the slot at GALLERY_VIDEO.ordinal() holds 4, so a
     * GALLERY_VIDEO value goes to case 4.
     */
    public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];

    static {
        // Case numbers follow the order of these assignments, not necessarily the order of the
        // ordinals.
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE.ordinal()] = 1;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE_BUCKETS.ordinal()] = 2;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE_IN_BUCKET.ordinal()] = 3;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO.ordinal()] = 4;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO_BUCKET.ordinal()] = 5;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO_IN_BUCKET.ordinal()] = 6;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_SONG.ordinal()] = 7;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_PLAYLIST.ordinal()] = 8;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_PLAYLIST_SONGS.ordinal()] = 9;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ALBUM.ordinal()] = 10;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_GENRE.ordinal()] = 11;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ARTIST.ordinal()] = 12;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_GENRE_SONGS.ordinal()] = 13;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ARTIST_SONGS.ordinal()] = 14;
        $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ALBUM_SONGS.ordinal()] = 15;
        // The numbering is local to this table: GALLERY_AUDIO_PLAYLIST is 8 here but 1 in
        // GalleryTypeMapping.
        $SwitchMap$com$app$core$model$Type[Type.TYPE_AD.ordinal()] = 16;
        $SwitchMap$com$app$core$model$Type[Type.SHARE.ordinal()] = 17;
        $SwitchMap$com$app$core$model$Type[Type.FACEBOOK_VIDEO.ordinal()] = 18;
        $SwitchMap$com$app$core$model$Type[Type.FACEBOOK_IMAGE.ordinal()] = 19;
        $SwitchMap$com$app$core$model$Type[Type.LABEL.ordinal()] = 20;
    }
}
