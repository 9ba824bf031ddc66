/*
 * On a cancel tap while the dialog shows, saves a dismissal flag, closes the dialog, notifies its
 * listener and logs cc_sheet_cancel_pressed.
 */
package app.castdialog

import android.view.View

class DismissClickListener(val dialog: DeviceBottomSheetDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (dialog.isShowing){
            dialog.localCacheManager.saveBoolean("isUserDismissDevicesBotoomSheetDialog",true)
            dialog.dismiss()
            dialog.listener.onCancelBottomSheet()
            dialog.devicesEventUseCase?.trackEvent("cc_sheet_cancel_pressed")
        }
    }
}
