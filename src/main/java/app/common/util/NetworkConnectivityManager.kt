/*
 * Answers two connectivity questions from the system ConnectivityManager: whether the active
 * network uses Wi-Fi or cellular, and whether it uses Wi-Fi. On API 23 and later each method reads
 * transport flags from the active network's capabilities. Below that it reads the type of the
 * active network info. A missing manager or no active network gives false.
 */
package app.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkConnectivityManager {
    companion object {

        /**
         * Only Wi-Fi and cellular count; an active network on any other transport returns false.
         */
        fun isNetworkAvailable(applicationContext: Context): Boolean {
            val connectivityManager = applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return connectivityManager?.run {
                    getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                        when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            else -> false
                        }
                    } ?: false
                } ?: false
            } else {
                // The return inside run leaves the function directly; with no active network info,
                // control falls through to the final false.
                connectivityManager?.run {
                    activeNetworkInfo?.run {
                        return when (type) {
                            ConnectivityManager.TYPE_WIFI -> true
                            ConnectivityManager.TYPE_MOBILE -> true
                            else -> false
                        }
                    }
                }
            }
            // Reached only on the pre-23 path, when the manager or its active network info is
            // null.
            return false
        }

        /**
         * This method is used to check if wifi connection is available or not.
         */
        fun isWifiConnected(applicationContext: Context): Boolean {
            val connectivityManager = applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return connectivityManager?.run {
                    getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    } ?: false
                } ?: false
            } else {
                connectivityManager?.run {
                    activeNetworkInfo?.run {
                        return type == ConnectivityManager.TYPE_WIFI
                    }
                }
            }
            return false
        }
    }

}
