package app.di2;

import app.core.utils.PreferenceStore;
import com.app.firebase.InterstitialAdManager;
import com.app.REApplication;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideCoordinatorFactory implements Factory {
    public final AppModule component;
    public final Provider<REApplication> applicationProvider;
    /**
     * Same type that ProvideAdManagerFactory produces.
     */
    public final Provider<com.google.android.gms.ads.doubleclick.PublisherInterstitialAd> adManagerProvider;
    public final Provider<PreferenceStore> settingsProvider;

    public ProvideCoordinatorFactory(AppModule component, Provider<REApplication> applicationProvider,
            Provider<com.google.android.gms.ads.doubleclick.PublisherInterstitialAd> adManagerProvider, Provider<PreferenceStore> settingsProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
        this.adManagerProvider = adManagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the application, ad manager and preference
        // store providers are called in that order on every get().
        InterstitialAdManager result = component.provideInterstitialAdManager(applicationProvider.get(), adManagerProvider.get(), settingsProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
