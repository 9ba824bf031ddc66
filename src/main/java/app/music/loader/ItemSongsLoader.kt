/*
 * Turns the current selection of audio albums, genres, artists or playlists into one flat list of
 * their songs. The first selected item's filterType picks the song query type. Each selected id
 * then gets its own query from GalleryQueryFactory, ItemRepository runs it, and the results are
 * appended in selection order. Both public methods build the list in the same way.
 */
package app.music.loader

import app.actions.ItemStateViewModel
import app.content.ItemRepository
import app.gallery.mapping.GalleryQueryFactory
import com.app.core.model.Item
import com.app.core.model.Type

class ItemSongsLoader(
    private val galleryQueryFactory: GalleryQueryFactory,
    private val itemRepository: ItemRepository
) {
    /**
     * Expects at least one selected item, since index 0 decides the type for the whole selection.
     * Results are not de-duplicated, so a song in two selected playlists appears twice.
     */
    fun getSongs(itemStateModel: ItemStateViewModel): List<Item> {
        val songs = ArrayList<Item>()
        val itemType: Type
        // filterType is compared with enum names, so "GALLERY_AUDIO_GENRE" gives
        // GALLERY_AUDIO_GENRE_SONGS, and any unmatched value falls through to playlist songs.
        when (itemStateModel.selectedItems[0].filterType) {
            Type.GALLERY_AUDIO_ALBUM.name -> itemType = Type.GALLERY_AUDIO_ALBUM_SONGS
            Type.GALLERY_AUDIO_GENRE.name -> itemType = Type.GALLERY_AUDIO_GENRE_SONGS
            Type.GALLERY_AUDIO_ARTIST.name -> itemType = Type.GALLERY_AUDIO_ARTIST_SONGS
            else -> itemType = Type.GALLERY_AUDIO_PLAYLIST_SONGS
        }

        for (i in 0 until itemStateModel.selectedItems.size) {
            val query = galleryQueryFactory.createQuery(
                (itemStateModel.selectedItems[i].id).toString(),
                itemType
            )!!
            query.type = itemType
            val items = itemRepository.getItems(query)
            songs.addAll(items)
        }
        return songs
    }

    /**
     * Gives the same result as getSongs for the same selection.
     */
    fun getSelectedSongs(itemStateModel: ItemStateViewModel): List<Item> {
        val songs = ArrayList<Item>()
        val itemType: Type
        when (itemStateModel.selectedItems[0].filterType) {
            Type.GALLERY_AUDIO_ALBUM.name -> itemType = Type.GALLERY_AUDIO_ALBUM_SONGS
            Type.GALLERY_AUDIO_GENRE.name -> itemType = Type.GALLERY_AUDIO_GENRE_SONGS
            Type.GALLERY_AUDIO_ARTIST.name -> itemType = Type.GALLERY_AUDIO_ARTIST_SONGS
            else -> itemType = Type.GALLERY_AUDIO_PLAYLIST_SONGS
        }

        for (i in 0 until itemStateModel.selectedItems.size) {
            val query = galleryQueryFactory.createQuery(
                (itemStateModel.selectedItems[i].id).toString(),
                itemType
            )!!
            query.type = itemType
            val items = itemRepository.getItems(query)
            songs.addAll(items)
        }
        return songs
    }
}
