/*
 * Supplies SharedPreferences by passing the application from applicationProvider to
 * AppModule.provideSharedPreferences.
 */
package app.di2;

import android.content.SharedPreferences;
import com.app.REApplication;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
    public final AppModule component;
    public final Provider<REApplication> applicationProvider;

    public SharedPreferencesFactory(AppModule component, Provider<REApplication> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The application is fetched and the module method invoked on every get call, since this
        // factory keeps no instance.
        SharedPreferences result = component.provideSharedPreferences(applicationProvider.get());
        // A null preferences object throws NullPointerException with this message rather than
        // reaching callers.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
