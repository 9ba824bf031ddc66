/*
 * Supplies the FirebaseRemoteConfig from the module's provideRemoteConfig, which takes no
 * arguments, so the factory holds only the module.
 */
package app.di2;

import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideRemoteConfigFactory implements Factory {
    public final AppModule component;

    public ProvideRemoteConfigFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The result comes from provideRemoteConfig. The check rejects null.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig result = component.provideRemoteConfig();
        // checkNotNull returns the same reference, so a null config throws NullPointerException
        // here.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
