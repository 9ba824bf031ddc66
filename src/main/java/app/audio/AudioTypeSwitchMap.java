/*
 * Holds four ordinal-indexed tables over Type that give case numbers to the gallery audio kinds.
 * Three of them map song, album, artist, genre and playlist to 1 to 5, and one maps only the song
 * kind to 1. Each array is sized from Type.values(), so any Type left unassigned keeps 0, which no
 * case uses. Each table is a separate array, so each switch reads its own copy.
 */
package app.audio;

import com.app.core.model.Type;

/**
 * Maps {@link Type} ordinals to switch case indices.
 */
public final class AudioTypeSwitchMap {

  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
  public static final int[] $SwitchMap$com$app$core$model$Type$;
  public static final int[] $SwitchMap$com$app$core$model$Type$$;
  public static final int[] $SwitchMap$com$app$core$model$Type$$$;

  static {
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_SONG.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ALBUM.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ARTIST.ordinal()] = 3;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_GENRE.ordinal()] = 4;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_PLAYLIST.ordinal()] = 5;
    // Only GALLERY_AUDIO_SONG is set here, so GALLERY_AUDIO_ALBUM, for example, reads 0 and takes
    // the default branch of a switch that uses this table.
    $SwitchMap$com$app$core$model$Type$ = new int[Type.values().length];
    $SwitchMap$com$app$core$model$Type$[Type.GALLERY_AUDIO_SONG.ordinal()] = 1;
    // Same 1 to 5 layout as the first table, built as a distinct array.
    $SwitchMap$com$app$core$model$Type$$ = new int[Type.values().length];
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_AUDIO_SONG.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_AUDIO_ALBUM.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_AUDIO_ARTIST.ordinal()] = 3;
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_AUDIO_GENRE.ordinal()] = 4;
    $SwitchMap$com$app$core$model$Type$$[Type.GALLERY_AUDIO_PLAYLIST.ordinal()] = 5;
    $SwitchMap$com$app$core$model$Type$$$ = new int[Type.values().length];
    $SwitchMap$com$app$core$model$Type$$$[Type.GALLERY_AUDIO_SONG.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type$$$[Type.GALLERY_AUDIO_ALBUM.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type$$$[Type.GALLERY_AUDIO_ARTIST.ordinal()] = 3;
    $SwitchMap$com$app$core$model$Type$$$[Type.GALLERY_AUDIO_GENRE.ordinal()] = 4;
    $SwitchMap$com$app$core$model$Type$$$[Type.GALLERY_AUDIO_PLAYLIST.ordinal()] = 5;
  }
}
