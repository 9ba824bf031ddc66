// Stand-in for Google Sign-In's client (play-services-auth, a sign-in service not used here):
// it holds the options it was made with; the app never signs in through it.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient {
    final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }
}
