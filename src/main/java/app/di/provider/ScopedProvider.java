package app.di.provider;

import app.di.Reference;

/**
 * Provider implementation that wraps an existing {@link javax.inject.Provider} and memoizes the value.
 *
 * @param <T> The type of the instance provided by this provider.
 */
public final class ScopedProvider<T> implements javax.inject.Provider<T>, Reference<T> {
    /** Marks that no value has been cached yet. */
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider<T> factory;
    /**
     * UNINITIALIZED rather than null marks the empty state, so a null result from the factory is
     * cached too and the factory is never called twice.
     */
    public volatile Object cachedValue = UNINITIALIZED;

    public ScopedProvider(javax.inject.Provider<T> factory) {
        this.factory = factory;
    }

    /**
     * Provides a scoped provider with the given factory delegate, guaranteeing that the same instance of T is provided
     * each time.
     *
     * @param factoryDelegate The provider of value T that will only ever be called once.
     * @return a provider that lazily initializes the given provider.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> wrap(P factoryDelegate) {
        if (factoryDelegate == null) {
            throw new NullPointerException();
        }
        // An already scoped provider is returned as is, so wrapping twice never adds a second
        // cache layer.
        if (factoryDelegate instanceof ScopedProvider) {
            return factoryDelegate;
        }
        return new ScopedProvider<>(factoryDelegate);
    }

    @Override
    public T get() {
        // The volatile read lets callers skip the lock once a value is cached.
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have cached a value between the
                // first check and taking the lock.
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // The lock is reentrant, so factory.get() can call back into this provider on
                    // the same thread and cache a value first; a differing result is rejected
                    // here.
                    checkResult(cachedValue, result);
                    cachedValue = result;
                    // Null out our reference to the factory. This both allows the factory to
                    // be garbage collected and also will cause us to fail fast if our
                    // invariants are violated and the factory is used after it is cleared.
                    factory = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Fails if a recursive call already cached a different value.
     *
     * @param oldValue the old value
     * @param newValue the new value
     * @return the new value
     */
    public static Object checkResult(Object oldValue, Object newValue) {
        if (oldValue != UNINITIALIZED && oldValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + oldValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        } else {
            return newValue;
        }
    }
}
