package app.di.provider;

import app.di.Reference;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Provider that always returns the same instance.
 *
 * @param <T> the type of the instance
 */
public final class InstanceFactory<T>
        implements DelegatingProvider<T>, Reference<T> {

    public final T instance;

    static {
        // The created instance is not kept anywhere.
        new InstanceFactory<>(null);
    }

    /**
     * The constructor accepts null; only of() passes its argument through Preconditions.checkNotNull first.
     */
    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Wraps the given instance, which must not be null.
     *
     * @param instance the instance
     * @return the delegating provider
     */
    public static <T> DelegatingProvider<T> of(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        // Returns the same object on every call.
        return instance;
    }
}
