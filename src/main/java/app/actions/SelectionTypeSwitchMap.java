/*
 * Holds three lookup tables that turn enum ordinals into case numbers: one gives four song-list
 * Type constants the numbers 1 to 4, one maps only LABEL, and one maps only SELECTED.
 */
package app.actions;

import com.app.core.model.SelectionState;
import com.app.core.model.Type;

/**
 * Maps {@link Type} and {@link SelectionState} ordinals to switch case indices.
 */
public final class SelectionTypeSwitchMap {

  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
  /**
   * Assigned in the static block rather than at declaration; any Type other than LABEL reads 0
   * here and falls to the default branch.
   */
  public static final int[] $SwitchMap$com$app$core$model$Type$;
  public static final int[] $SwitchMap$com$app$core$model$SelectionState;

  static {
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ALBUM_SONGS.ordinal()] = 1;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_ARTIST_SONGS.ordinal()] = 2;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_GENRE_SONGS.ordinal()] = 3;
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_PLAYLIST_SONGS.ordinal()] = 4;
    $SwitchMap$com$app$core$model$Type$ = new int[Type.values().length];
    $SwitchMap$com$app$core$model$Type$[Type.LABEL.ordinal()] = 1;
    // Only SELECTED gets a case number, so every other SelectionState maps to 0.
    $SwitchMap$com$app$core$model$SelectionState = new int[SelectionState.values().length];
    $SwitchMap$com$app$core$model$SelectionState[SelectionState.SELECTED.ordinal()] = 1;
  }
}
