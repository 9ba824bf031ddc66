// Stand-in for Google Sign-In's entry point (play-services-auth, a sign-in service not used
// here): only getClient, which the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
