/*
 * Click handler that dismisses the fragment's snackbar when tapped.
 */
package app.devicediscovery

import android.view.View
import com.app.devicediscovery.DeviceDiscoveryFragment

class SnackbarDismissListener(val fragment: DeviceDiscoveryFragment):View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.snackbar.dismiss()
    }
}
