/*
 * Assembles an InterstitialAdManager from three inputs: the application, a PublisherInterstitialAd
 * and the PreferenceStore. get() resolves all three providers, hands them to the module's
 * provideInterstitialAdManager, and returns the result after checkNotNull, which throws
 * NullPointerException on null.
 */
package app.di2;

import app.core.utils.PreferenceStore;
import com.app.firebase.InterstitialAdManager;
import com.app.REApplication;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideInterstitialAdManagerFactory implements Factory {
    public final AppModule component;
    public final Provider<REApplication> applicationProvider;
    /**
     * Same type that ProvideInterstitialAdFactory produces.
     */
    public final Provider<com.google.android.gms.ads.doubleclick.PublisherInterstitialAd> interstitialAdProvider;
    /**
     * Supplies the PreferenceStore that becomes the third argument to
     * provideInterstitialAdManager.
     */
    public final Provider<PreferenceStore> settingsProvider;

    /**
     * Only stores the module and providers; none is called until get(), so building the factory
     * neither creates an ad nor reads preferences.
     */
    public ProvideInterstitialAdManagerFactory(AppModule component, Provider<REApplication> applicationProvider,
            Provider<com.google.android.gms.ads.doubleclick.PublisherInterstitialAd> interstitialAdProvider, Provider<PreferenceStore> settingsProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
        this.interstitialAdProvider = interstitialAdProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the application, interstitial ad and preference
        // store providers are called in that order on every get().
        InterstitialAdManager result = component.provideInterstitialAdManager(applicationProvider.get(), interstitialAdProvider.get(), settingsProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
