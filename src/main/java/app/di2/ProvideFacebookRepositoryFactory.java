/*
 * Supplies FacebookRepository by resolving a FacebookDao and passing it to
 * AppModule.provideFacebookRepository, either through get or through the static method.
 */
package app.di2;

import app.provider.FacebookDao;
import app.provider.FacebookRepository;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideFacebookRepositoryFactory implements Factory {
    public final AppModule component;
    public final Provider<FacebookDao> facebookDaoProvider;

    public ProvideFacebookRepositoryFactory(AppModule component, Provider<FacebookDao> facebookDaoProvider) {
        this.component = component;
        this.facebookDaoProvider = facebookDaoProvider;
    }

    @Override
    public Object get() {
        // get resolves the DAO first and then delegates to the static method, so both entry points
        // share the same null check.
        return provideFacebookRepository(component, facebookDaoProvider.get());
    }

    /**
     * Usable without a factory instance.
     */
    public static FacebookRepository provideFacebookRepository(AppModule instance, FacebookDao facebookDao) {
        // The caller supplies the module and DAO directly; no provider lookup happens on this
        // path.
        FacebookRepository result = instance.provideFacebookRepository(facebookDao);
        // Null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
