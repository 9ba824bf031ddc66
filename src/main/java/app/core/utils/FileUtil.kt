/*
 * Helpers for file names, media durations and thumbnail files. stripExtension and formatDuration
 * are pure string work. saveThumbnail writes a bitmap to disk as JPEG and takes ownership of that
 * bitmap.
 */
package app.core.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit

class FileUtil {

  companion object {

    /**
     * Returns the text before the first dot, so "a.b.mp3" gives "a" and "song" stays "song". Null,
     * empty or a leading dot such as ".nomedia" gives "Unknown".
     */
    fun stripExtension(fileName: String?): String {
      return if (fileName == null || fileName.isEmpty()) "Unknown"
      else {
        if (fileName.contains(".") &&
            fileName.indexOf(".") > 0) {

          fileName.substring(0, fileName.indexOf("."))
        } else if (!fileName.contains(".")) {
          fileName
        } else {
          "Unknown"
        }
      }
    }

    /**
     * Minutes are not wrapped into hours, so 125000 ms gives "2:05" and 3600000 ms gives "60:00".
     */
    fun formatDuration(durationMilis : Long) : String {
      val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMilis)
      val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMilis)-
          TimeUnit.MINUTES.toSeconds(
          TimeUnit.MILLISECONDS.toMinutes(durationMilis)
      )
      return if(seconds.toString().length == 1) "$minutes:0$seconds" else "$minutes:$seconds"
    }

    /**
     * Returns true only if the JPEG, at quality 90, was fully written. The bitmap is recycled in
     * every case, including a failed write, so callers must not use it afterwards.
     */
    fun saveThumbnail(thumbnailFile: File, bitmap: Bitmap?): Boolean {
      var success = false
      if (bitmap != null && !bitmap.isRecycled && !thumbnailFile.isDirectory) {
        val parent = thumbnailFile.parentFile
        if(parent != null) {
          if (!parent.exists()) {
            parent.mkdirs()
          }
          try {
            FileOutputStream(thumbnailFile).use { out: OutputStream ->
              bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
              out.flush()
            }
            success = true
          } catch (e: FileNotFoundException) {
            e.printStackTrace()
          } catch (e: IOException) {
            e.printStackTrace()
          }
        }
      }
      if (bitmap != null && !bitmap.isRecycled) {
        bitmap.recycle()
      }
      return success
    }
  }
}
