package app.actions;

import com.app.core.model.SelectionState;
import com.app.core.model.Type;

/**
 * Maps {@link Type} and {@link SelectionState} ordinals to switch case indices.
 */
public final class SelectionTypeSwitchMap {

  public static final int[] songListTypeCases = new int[Type.values().length];
  public static final int[] labelTypeCases;
  public static final int[] selectionStateCases;

  static {
    // The four song list types map to 1 through 4; every other Type stays 0.
    songListTypeCases[Type.GALLERY_AUDIO_ALBUM_SONGS.ordinal()] = 1;
    songListTypeCases[Type.GALLERY_AUDIO_ARTIST_SONGS.ordinal()] = 2;
    songListTypeCases[Type.GALLERY_AUDIO_GENRE_SONGS.ordinal()] = 3;
    songListTypeCases[Type.GALLERY_AUDIO_PLAYLIST_SONGS.ordinal()] = 4;
    // Separate table in which only LABEL maps to 1.
    labelTypeCases = new int[Type.values().length];
    labelTypeCases[Type.LABEL.ordinal()] = 1;
    // Only SELECTED maps to 1; other selection states read 0.
    selectionStateCases = new int[SelectionState.values().length];
    selectionStateCases[SelectionState.SELECTED.ordinal()] = 1;
  }
}
