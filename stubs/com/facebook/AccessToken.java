// Stands in for com.facebook.AccessToken of the Facebook SDK (the SDK cannot log in here): the
// current user's token, set by the stand-in LoginManager and cleared by the stand-in LoginButton;
// every AccessTokenTracker that is tracking hears each change.
package com.facebook;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AccessToken {
    private static AccessToken current;
    static final List<AccessTokenTracker> trackers = new ArrayList<>();

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old = current;
        current = token;
        for (AccessTokenTracker tracker : new ArrayList<>(trackers)) {
            tracker.onCurrentAccessTokenChanged(old, token);
        }
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
