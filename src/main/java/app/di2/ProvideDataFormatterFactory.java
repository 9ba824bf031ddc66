/*
 * Supplies the DataFormatter from AppModule.provideDataFormatter, which takes no dependencies.
 */
package app.di2;

import app.gallery.type.DataFormatter;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideDataFormatterFactory implements Factory {
    public final AppModule component;

    public ProvideDataFormatterFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The module method runs on every get call; no instance is kept between calls.
        DataFormatter result = component.provideDataFormatter();
        // A null result throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
