/*
 * Reacts to each new paged list of music items: it records the item count, hides the loader, and
 * then either shows an empty-state message or hands the list to the adapter. For an empty list,
 * the title and subtitle are chosen by the fragment's type (albums, artists, playlists, genres or
 * songs), and a no-data event is logged with a matching method name. A non-empty list is also
 * stored on the fragment, where MusicSpanSizeLookup reads it to size grid cells.
 */
package app.audio

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.databinding.ViewIds
import app.ui.util.FragmentUtils
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.music.MusicFragment
import com.moboapp.ct.R
import viewholder.ViewSelectionHolder

class MusicItemsObserver<T>(private val fragment: MusicFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val musicResponse = value as PagedList<Item>
        // The count goes both to the fragment and to the static ViewSelectionHolder.itemCount, so
        // both hold the size of the latest list.
        fragment.itemCount = musicResponse.size
        ViewSelectionHolder.itemCount = musicResponse.size
        fragment.loader.visibility = View.GONE
        if (musicResponse.isEmpty()) {
            fragment.noItemFound.visibility = View.VISIBLE
            // Declared without a value; each when branch, including else, assigns it exactly once,
            // so it can stay a val.
            val method: String
            when (fragment.type) {
                Type.GALLERY_AUDIO_ALBUM -> {
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_album_title,
                        fragment.noMusicTitle
                    )
                    // The subtitle view is found through the fragment's root view, so requireView
                    // throws if that view has not been created yet.
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_albums_subtitle,
                        fragment.requireView()
                            .findViewById<TextView>(ViewIds.no_music_subtitle)
                    )
                    method = "NoAlbumAvailable"
                }
                Type.GALLERY_AUDIO_ARTIST -> {
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_artist_title,
                        fragment.noMusicTitle
                    )
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_artist_subtitle,
                        fragment.requireView()
                            .findViewById<TextView>(ViewIds.no_music_subtitle)
                    )
                    method = "NoArtistAvailable"
                }
                Type.GALLERY_AUDIO_PLAYLIST -> {
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_playlist_title,
                        fragment.noMusicTitle
                    )
                    FragmentUtils.setFragmentText(
                        fragment, R.string.no_playlist_subtitle,
                        fragment.requireView()
                            .findViewById<TextView>(ViewIds.no_music_subtitle)
                    )
                    method = "NoPlaylistAvailable"
                }
                Type.GALLERY_AUDIO_GENRE -> {
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_genre_title,
                        fragment.noMusicTitle
                    )
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_genre_subtitle,
                        fragment.requireView()
                            .findViewById<TextView>(ViewIds.no_music_subtitle)
                    )
                    method = "NoGenreAvailable"
                }
                Type.GALLERY_AUDIO_SONG -> {
                    FragmentUtils.setFragmentText(
                        fragment,
                        R.string.no_tracks_title,
                        fragment.noMusicTitle
                    )
                    FragmentUtils.setFragmentText(
                        fragment, R.string.no_tracks_subtitle,
                        fragment.requireView()
                            .findViewById<TextView>(ViewIds.no_music_subtitle)
                    )
                    method = "NoTrackAvailable"
                }
                else -> method = "NoDataAvailable"
            }
            // Types outside the five audio cases keep whatever empty-state text is already showing
            // and log "NoDataAvailable"; every event carries the fragment class name and an empty
            // Bundle.
            fragment.noDataAvailableEventUseCase.logCreateLabel(
                MusicFragment::class.java.simpleName,
                method,
                Bundle()
            )
        } else {
            fragment.noItemFound.visibility = View.GONE
            fragment.pagedList = musicResponse
            // The adapter's type is updated before the list is submitted, so it already holds the
            // fragment's type when the new list arrives.
            fragment.itemPagedListAdapter.type = fragment.type
            fragment.itemPagedListAdapter.submitList(musicResponse)
        }
    }
}
