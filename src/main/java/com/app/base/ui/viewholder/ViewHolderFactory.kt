/*
 * Maps a list Type to a newly built row holder on each call. Every holder gets the context and the
 * action listener except the ad row, which takes only the context.
 */
package com.app.base.ui.viewholder

import android.content.Context
import app.music.viewholder.ArtistViewHolder
import app.music.viewholder.AudioAlbumViewHolder
import app.music.viewholder.GenreViewHolder
import app.music.viewholder.PlaylistViewHolder
import app.music.viewholder.SongViewHolder
import com.app.base.ui.ads.AdViewHolder
import com.app.core.model.Type
import gallery.viewholder.BucketViewHolder
import gallery.viewholder.ImageViewHolder
import gallery.viewholder.VideoViewHolder
import listener.ActionListener
import viewholder.BaseViewHolder
import javax.inject.Inject

/**
 * Creates the row view holder of each list [Type] (the cases of ContentTypeMapping).
 */
class ViewHolderFactory @Inject constructor() {

    fun createViewHolder(type: Type, context: Context, listener: ActionListener): BaseViewHolder {
        // Any unlisted Type throws IllegalArgumentException, so a list that shows a new type needs
        // a case here before it can bind rows.
        return when (type) {
            Type.GALLERY_IMAGE, Type.GALLERY_IMAGE_IN_BUCKET -> ImageViewHolder(context, listener)
            Type.GALLERY_VIDEO, Type.GALLERY_VIDEO_IN_BUCKET -> VideoViewHolder(context, listener)
            // These holders also receive the type, as SongViewHolder does, which returns it from
            // getType, so one class can serve several list types.
            Type.GALLERY_IMAGE_BUCKETS, Type.GALLERY_VIDEO_BUCKET -> BucketViewHolder(context, listener, type)
            Type.GALLERY_AUDIO_SONG, Type.GALLERY_AUDIO_PLAYLIST_SONGS, Type.GALLERY_AUDIO_GENRE_SONGS,
            Type.GALLERY_AUDIO_ARTIST_SONGS, Type.GALLERY_AUDIO_ALBUM_SONGS -> SongViewHolder(context, listener, type)
            Type.GALLERY_AUDIO_PLAYLIST -> PlaylistViewHolder(context, listener, type)
            Type.GALLERY_AUDIO_ALBUM -> AudioAlbumViewHolder(context, listener, type)
            Type.GALLERY_AUDIO_GENRE -> GenreViewHolder(context, listener, type)
            Type.GALLERY_AUDIO_ARTIST -> ArtistViewHolder(context, listener, type)
            Type.TYPE_AD -> AdViewHolder(context)
            else -> throw IllegalArgumentException("No list row for $type")
        }
    }
}
