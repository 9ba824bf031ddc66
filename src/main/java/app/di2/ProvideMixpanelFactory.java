/*
 * Resolves REApplication from appProvider on each get() call and passes it to
 * module.provideMixpanel; the returned MixpanelAPI goes back as Object after a null check.
 */
package app.di2;

import com.app.REApplication;

/**
 * Yields the com.mixpanel.android.mpmetrics.MixpanelAPI value that provideMixpanel builds from REApplication.
 */
public final class ProvideMixpanelFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public ProvideMixpanelFactory(AppModule module, javax.inject.Provider<REApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        com.mixpanel.android.mpmetrics.MixpanelAPI result = module.provideMixpanel(appProvider.get());

        // A null client throws NullPointerException here with the message shown.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
