// Stands in for com.facebook.AccessTokenTracker of the Facebook SDK: hears the stand-in
// AccessToken's changes while tracking (as the SDK's does, it tracks from construction).
package com.facebook;

public abstract class AccessTokenTracker {
    private boolean tracking;

    public AccessTokenTracker() {
        startTracking();
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
        if (!tracking) {
            tracking = true;
            AccessToken.trackers.add(this);
        }
    }

    public void stopTracking() {
        tracking = false;
        AccessToken.trackers.remove(this);
    }
}
