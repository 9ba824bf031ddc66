/*
 * Requests runtime permissions, stores the outcome as an integer status in the preference store
 * under "permission_status", logs it, and reports every result through the abstract onResult.
 * askPermissions must run before a result arrives, because onRequestPermissionsResult acts only on
 * a callback whose code matches the one it saved. checkPermission reads the current grant without
 * prompting. handlePermissionStatus uses the stored status to prompt again or to open the app
 * settings.
 */
package app.gallery

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.PermissionLogger
import app.common.util.AppUtils
import javax.inject.Inject

abstract class BasePermissionFragment : BaseEventFragment() {

    @Inject lateinit var permissionEventUseCase: PermissionLogger

    /**
     * Code and permissions from the last askPermissions call; a permission result with any other
     * code is ignored.
     */
    private var requestCode: Int = 0
    private var permissions: Array<String> = emptyArray()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (this.requestCode == requestCode) {
            // Only the first grant result is checked, so when several permissions are requested,
            // the others do not change the outcome.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                localCacheManager.saveInt("permission_status", 2)
                permissionEventUseCase.logPermission("permissionGranted", Bundle())
                // The saved permissions array is passed on, not the one in the callback.
                onResult(this.requestCode, this.permissions, true, 2)
            } else {
                // Permission denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Permission denied but can ask again
                    localCacheManager.saveInt("permission_status", 3)
                    permissionEventUseCase.logPermission("permissionDenied", Bundle())
                    onResult(this.requestCode, this.permissions, false, 3)

                } else {
                    // Permission permanently denied
                    localCacheManager.saveInt("permission_status", 4)
                    permissionEventUseCase.logPermission("permissionPermanentlyDenied", Bundle())
                    onResult(this.requestCode, this.permissions, false, 4)
                }
            }
        }
    }

    fun askPermissions(permissions: Array<String>, requestCode: Int) {
        this.requestCode = requestCode
        this.permissions = permissions
        requestPermissions(permissions, requestCode)
    }

    fun checkPermission(permission: String) {
        if(context == null){
            // Without a context no check can run, so the result is reported as not granted with
            // requestCode 0 and the default status 0.
            onResult(0, arrayOf(permission), false, 0)
            return
        }
        if (ContextCompat.checkSelfPermission(requireContext(), permission)
            !=PackageManager.PERMISSION_GRANTED
        ) {
            // Permission not granted
            val status = localCacheManager.getInt("permission_status", 0)
            // A stored 0 or 1 is raised to 3, but onResult still gets the value read before the
            // save. For example, with 1 stored and the permission now revoked, 3 is saved and the
            // report is not granted with mode 1.
            if (status in listOf(0, 1)) {
                localCacheManager.saveInt("permission_status", 3)
            }
            onResult(0, arrayOf(permission),
                false, status)
        } else {
            // Permission granted
            localCacheManager.saveInt("permission_status", 1)
            onResult(0, arrayOf(permission),
                true, 1)
        }

    }

    fun handlePermissionStatus(permission: String, requestCode: Int) {
        // Read without a default. Status 3 prompts again, 4 opens the app settings, and any other
        // value does nothing.
        when (localCacheManager.getInt("permission_status")) {
            3 -> {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    askPermissions(arrayOf(permission), requestCode)
                } else {
                    askPermissions(arrayOf(permission), requestCode)
                }
            }

            4 -> {
                // A permanently denied permission is not offered again by the system dialog, so
                // the user is sent to the app's settings page instead.
                AppUtils.openAppSettings(requireActivity())
            }
        }

    }
    /**
     * permissionDeniedMode is the status code saved or read when the result was produced, as set
     * in the branches above.
     */
    abstract fun onResult(requestCode: Int, permissions: Array<String>, hasPermission: Boolean, permissionDeniedMode: Int)

}
