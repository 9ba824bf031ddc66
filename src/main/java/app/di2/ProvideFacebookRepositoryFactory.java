package app.di2;

import app.provider.FacebookDao;
import app.provider.FacebookRepository;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideFacebookRepositoryFactory implements Factory {
    public final AppModule component;
    public final Provider<FacebookDao> applicationProvider;

    public ProvideFacebookRepositoryFactory(AppModule component, Provider<FacebookDao> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The DAO is resolved from its provider on every call.
        return provideWithArgument(component, applicationProvider.get());
    }

    /**
     * Usable without a factory instance. Despite its name, applicationProvider here is a
     * FacebookDao, not a Provider.
     */
    public static FacebookRepository provideWithArgument(AppModule instance, FacebookDao applicationProvider) {
        FacebookRepository result = instance.provideFacebookRepository(applicationProvider);
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
