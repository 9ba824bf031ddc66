/*
 * Supplies a LayoutManagerFactory: get() takes the REApplication from appProvider and returns what
 * module.provideContextHelper builds from it, after a null check.
 */
package app.di2;

import app.core.utils.LayoutManagerFactory;
import com.app.REApplication;

public final class ProvideLayoutManagerFactoryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public ProvideLayoutManagerFactoryFactory(AppModule module, javax.inject.Provider<REApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        LayoutManagerFactory result = module.provideContextHelper(appProvider.get());

        // Throws NullPointerException with this message when provideContextHelper returns null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
