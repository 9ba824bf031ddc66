/*
 * Supplies the fixed MediaStore content URI string for external audio album art.
 */
package app.core.utils

class UriUtil {

    companion object {


        fun getAlbumArtUriString() : String {
            return "content://media/external/audio/albumart"
        }

    }
}
