/*
 * Accepts a GoogleSignInClient at construction; the class declares no members.
 */
package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInClient

class SignInClientHolder(googleSignInClient: GoogleSignInClient)
