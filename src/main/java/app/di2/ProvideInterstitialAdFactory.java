/*
 * Supplies a PublisherInterstitialAd: each get() passes the application from applicationProvider
 * to the module's provideInterstitialAd and returns the ad after a non-null check.
 */
package app.di2;

import com.app.REApplication;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideInterstitialAdFactory implements Factory {
    public final AppModule component;
    /**
     * Asked anew on every get(); this factory keeps no ad between calls.
     */
    public final Provider<REApplication> applicationProvider;

    public ProvideInterstitialAdFactory(AppModule component, Provider<REApplication> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // provideInterstitialAd receives the application from its provider. This same result type
        // feeds ProvideInterstitialAdManagerFactory's interstitial ad provider.
        com.google.android.gms.ads.doubleclick.PublisherInterstitialAd result = component.provideInterstitialAd(applicationProvider.get());
        // checkNotNull returns its argument, so the non-null ad is returned directly.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
