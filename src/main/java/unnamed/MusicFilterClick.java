/*
 * Switches the filter of a MusicFragment when one of five filter buttons is tapped, with kind
 * naming the target type. Each branch follows one pattern: it does nothing when selectedFilterType
 * already equals the target. Otherwise it sets type, calls updateFilter, saves the type under
 * "lastMusicFilter", records it as selectedFilterType and logs a per-filter page event. The branch
 * order differs from the kind order, because kind 1, album, is tested last.
 */
package unnamed;

import android.view.View;

import com.app.music.MusicFragment;

public final class MusicFilterClick implements View.OnClickListener {
    public final Object fragment;
    // Which filter button this listener serves (0 song, 1 album, 2 artist, 3 genre, 4 playlist)
    public final int kind;

    public MusicFilterClick(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {

        // Tapping the filter that is already selected causes no refresh, no save and no event.
        // Repeated taps on song therefore log "track_filter_selected" only once.
        if (this.kind == 0) {
            // The steps keep one order: set type, call updateFilter with it, save it under
            // "lastMusicFilter", mirror it into selectedFilterType, then log. Moving the assignment
            // after updateFilter would filter by the previous type.
            if (((MusicFragment) this.fragment).selectedFilterType != com.app.core.model.Type.GALLERY_AUDIO_SONG) {
                ((MusicFragment) this.fragment).type = com.app.core.model.Type.GALLERY_AUDIO_SONG;
                ((MusicFragment) this.fragment).updateFilter(((MusicFragment) this.fragment).type);
                ((MusicFragment) this.fragment).getLocalCacheManager().saveType("lastMusicFilter", ((MusicFragment) this.fragment).type);
                ((MusicFragment) this.fragment).selectedFilterType = ((MusicFragment) this.fragment).type;
                ((MusicFragment) this.fragment).getPageEventUseCase().logEvent("track_filter_selected");
            }
        } else if (this.kind != 1) {
            // Reached for every kind except 0 and 1. Kind 1 falls through to the final else-if
            // after this block.
            if (this.kind == 2) {
                // selectedFilterType is assigned only after updateFilter and saveType. If either
                // throws, the guard still differs, so the next artist tap runs the whole sequence
                // again.
                if (((MusicFragment) this.fragment).selectedFilterType != com.app.core.model.Type.GALLERY_AUDIO_ARTIST) {
                    ((MusicFragment) this.fragment).type = com.app.core.model.Type.GALLERY_AUDIO_ARTIST;
                    ((MusicFragment) this.fragment).updateFilter(((MusicFragment) this.fragment).type);
                    ((MusicFragment) this.fragment).getLocalCacheManager().saveType("lastMusicFilter", ((MusicFragment) this.fragment).type);
                    ((MusicFragment) this.fragment).selectedFilterType = ((MusicFragment) this.fragment).type;
                    ((MusicFragment) this.fragment).getPageEventUseCase().logEvent("artist_filter_selected");
                }
            } else if (this.kind == 3) {
                // The guard compares only against the current selection. Going from genre to
                // playlist and back to genre runs the full sequence and logs
                // "genre_filter_selected" twice.
                if (((MusicFragment) this.fragment).selectedFilterType != com.app.core.model.Type.GALLERY_AUDIO_GENRE) {
                    ((MusicFragment) this.fragment).type = com.app.core.model.Type.GALLERY_AUDIO_GENRE;
                    ((MusicFragment) this.fragment).updateFilter(((MusicFragment) this.fragment).type);
                    ((MusicFragment) this.fragment).getLocalCacheManager().saveType("lastMusicFilter", ((MusicFragment) this.fragment).type);
                    ((MusicFragment) this.fragment).selectedFilterType = ((MusicFragment) this.fragment).type;
                    ((MusicFragment) this.fragment).getPageEventUseCase().logEvent("genre_filter_selected");
                }
            } else if (this.kind == 4) {
                // Playlist works the same way and logs "playlist_filter_selected" once per real
                // change.
                if (((MusicFragment) this.fragment).selectedFilterType != com.app.core.model.Type.GALLERY_AUDIO_PLAYLIST) {
                    ((MusicFragment) this.fragment).type = com.app.core.model.Type.GALLERY_AUDIO_PLAYLIST;
                    ((MusicFragment) this.fragment).updateFilter(((MusicFragment) this.fragment).type);
                    ((MusicFragment) this.fragment).getLocalCacheManager().saveType("lastMusicFilter", ((MusicFragment) this.fragment).type);
                    ((MusicFragment) this.fragment).selectedFilterType = ((MusicFragment) this.fragment).type;
                    ((MusicFragment) this.fragment).getPageEventUseCase().logEvent("playlist_filter_selected");
                }
            } else {
                // Any kind outside 0 to 4 throws NullPointerException through throw null.
                throw null;
            }
        } else if (((MusicFragment) this.fragment).selectedFilterType != com.app.core.model.Type.GALLERY_AUDIO_ALBUM) {
            ((MusicFragment) this.fragment).type = com.app.core.model.Type.GALLERY_AUDIO_ALBUM;
            ((MusicFragment) this.fragment).updateFilter(((MusicFragment) this.fragment).type);
            ((MusicFragment) this.fragment).getLocalCacheManager().saveType("lastMusicFilter", ((MusicFragment) this.fragment).type);
            ((MusicFragment) this.fragment).selectedFilterType = ((MusicFragment) this.fragment).type;
            ((MusicFragment) this.fragment).getPageEventUseCase().logEvent("album_filter_selected");
        }
    }
}
