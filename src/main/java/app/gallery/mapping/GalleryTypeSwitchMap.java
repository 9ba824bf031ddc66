/*
 * Builds, once during class initialization, a lookup from each Type constant's ordinal to a case
 * index from 1 to 7, so a switch over gallery types can branch on small fixed ints; any Type not
 * assigned below keeps the array default 0 and matches no case.
 */
package app.gallery.mapping;

import com.app.core.model.Type;

/**
 * Maps {@link Type} constants to the case indices of a switch over gallery types.
 */
public final class GalleryTypeSwitchMap {
  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];

  static {
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_PLAYLIST_SONGS.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_GENRE_SONGS.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_GENRE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ARTIST_SONGS.ordinal()] = 4;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ALBUM_SONGS.ordinal()] = 5;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_VIDEO_IN_BUCKET.ordinal()] = 6;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_IMAGE_IN_BUCKET.ordinal()] = 7;
  }
}
