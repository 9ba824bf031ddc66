package app.analytics

import android.os.Bundle

class PermissionLogger(val analyticsManager: AnalyticsManager) {
    /**
     * Log this function of permission status
     *
     * @param permissionStatus: Permission status now
     */
    fun logPermission(permissionStatus: String, bundle: Bundle) {
        // The status string replaces any earlier permission value in a reused bundle.
        bundle.putString("permission", permissionStatus)
        analyticsManager.log("permission", bundle)
    }
}
