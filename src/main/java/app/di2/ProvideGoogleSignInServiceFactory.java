/*
 * Wraps a GoogleSignInClient in a SignInClientHolder through the module's
 * provideGoogleSignInService, fetching the client from signInProvider on each get() and failing
 * with NullPointerException if the module returns null.
 */
package app.di2;

import app.signin.SignInClientHolder;

/**
 * Yields a SignInClientHolder that provideGoogleSignInService builds from signInProvider's value.
 */
public final class ProvideGoogleSignInServiceFactory implements dagger.internal.Factory {
    public final AppModule module;

    /**
     * Holds the same client type that ProvideGoogleSignInClientFactory produces, so that factory's
     * output can back this provider.
     */
    public final javax.inject.Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> signInProvider;

    public ProvideGoogleSignInServiceFactory(AppModule module, javax.inject.Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> signInProvider) {
        this.module = module;
        this.signInProvider = signInProvider;
    }

    @Override
    public Object get() {
        SignInClientHolder result = module.provideGoogleSignInService(signInProvider.get());

        // A null from provideGoogleSignInService breaks the rule stated here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
