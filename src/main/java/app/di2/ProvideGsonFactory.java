/*
 * Supplies Gson from AppModule.provideGson, through get or through a static method that needs only
 * the module.
 */
package app.di2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ProvideGsonFactory implements Factory {
    public final AppModule component;

    public ProvideGsonFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public Gson get() {
        // get returns Gson directly and delegates to the static method so both paths share the
        // null check.
        return provideGson(component);
    }

    public static Gson provideGson(AppModule instance) {
        Gson result = instance.provideGson();
        // A null Gson throws NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
