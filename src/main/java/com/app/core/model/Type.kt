package com.app.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a list shows. The ordinal is stored in [Item.type] and used as a view type: keep the order. */
@Parcelize
enum class Type : Parcelable {
    GALLERY_IMAGE,
    GALLERY_VIDEO,
    GALLERY_AUDIO_SONG,
    GALLERY_AUDIO_ALBUM,
    GALLERY_AUDIO_ARTIST,
    GALLERY_AUDIO_GENRE,
    GALLERY_AUDIO_PLAYLIST,
    GALLERY_IMAGE_BUCKETS,
    GALLERY_VIDEO_BUCKET,
    GALLERY_IMAGE_IN_BUCKET,
    GALLERY_VIDEO_IN_BUCKET,
    GALLERY_AUDIO_ALBUM_SONGS,
    GALLERY_AUDIO_ARTIST_SONGS,
    GALLERY_AUDIO_GENRE_SONGS,
    GALLERY_AUDIO_PLAYLIST_SONGS,
    FACEBOOK_IMAGE,
    FACEBOOK_VIDEO,
    SHARE,
    LABEL,
    TYPE_AD,
    CAST_CONTROLLER,
    MINI_PLAYER_QUEUE_MENU
}
