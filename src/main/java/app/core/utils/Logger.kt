/*
 * Thin wrappers over android.util.Log for debug- and info-level messages.
 */
package app.core.utils

import android.util.Log

class Logger {

    companion object {

        fun debug(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun info(tag: String, message: String){
            Log.i(tag, message)
        }

    }
}
