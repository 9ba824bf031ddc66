// Stands in for com.facebook.login.LoginManager of the Facebook SDK (a sign-in service that can't
// be had here): logging in gives a local user (id from -Dfacebook.user, default "local-user")
// whose token lasts a day. As with the SDK, the result reaches the registered callback after the
// login call returns (posted to the main looper), and becomes the current token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;
import java.util.Date;

public final class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String user = System.getProperty("facebook.user", "local-user");
            AccessToken token = new AccessToken("stand-in-token-" + user, user,
                    new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) {
                callback.onSuccess(new LoginResult(token));
            }
        });
    }
}
