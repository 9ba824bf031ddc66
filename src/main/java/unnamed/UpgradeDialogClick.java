package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import app.core.utils.JsonUtil;
import com.app.devicediscovery.DeviceDiscoveryFragment;

import org.json.JSONObject;

/**
 * Button listener for the upgrade dialog. The dialog's behaviour is driven by the given
 * JSONObject.
 */
public final class UpgradeDialogClick implements DialogInterface.OnClickListener {
    public final Object fragment;
    public final Object json;
    // 0 opens the store link, 1 closes the app on a forced upgrade or just the dialog
    public final int kind;

    public UpgradeDialogClick(int kind, Object fragment, Object json) {
        this.kind = kind;
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            // A missing "forceUpgrade" counts as false, so the dialog is only dismissed.
            if (JsonUtil.Companion.getBooleanOrDefault((JSONObject) this.json, "forceUpgrade", false)) {
                Activity activity = ((DeviceDiscoveryFragment) this.fragment).getActivity();
                // When getActivity() returns null, the click ends in an exception rather than returning
                // quietly.
                if (activity == null) {
                    throw null;
                }
                activity.finish();
            } else {
                dialogInterface.dismiss();
            }
            return;
        }
        // A missing "actionUrl" is passed on as an empty string.
        ((DeviceDiscoveryFragment) this.fragment).redirectStore(JsonUtil.Companion.getStringOrDefault((JSONObject) this.json, "actionUrl", ""));
    }
}
