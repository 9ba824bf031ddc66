/*
 * Supplies a GoogleSignInClient: get() hands the application from applicationProvider to the
 * module's provideGoogleSignInClient and returns the result only if it is non-null.
 */
package app.di2;

import com.app.REApplication;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideGoogleSignInClientFactory implements Factory {
    public final AppModule component;
    /**
     * Read on each get(); besides this provider the factory stores only the module, so it keeps no
     * client between calls.
     */
    public final Provider<REApplication> applicationProvider;

    public ProvideGoogleSignInClientFactory(AppModule component, Provider<REApplication> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Calls provideGoogleSignInClient with the application from its provider on every get(). A
        // null result fails the check.
        com.google.android.gms.auth.api.signin.GoogleSignInClient result = component.provideGoogleSignInClient(applicationProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
