/*
 * Supplies FirebaseAnalytics by handing the application from applicationProvider to
 * AppModule.provideFirebaseAnalytics, once per get call.
 */
package app.di2;

import com.app.REApplication;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory {
    public final AppModule component;
    public final Provider<REApplication> applicationProvider;

    public FirebaseAnalyticsFactory(AppModule component, Provider<REApplication> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The application is pulled from its provider on every call and nothing is cached here, so
        // each get runs the module method again.
        FirebaseAnalytics result = component.provideFirebaseAnalytics(applicationProvider.get());
        // If the module method yields null, checkNotNull throws NullPointerException with this
        // message rather than returning it.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
