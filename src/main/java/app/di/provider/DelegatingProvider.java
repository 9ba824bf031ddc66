package app.di.provider;

/**
 * A {@link javax.inject.Provider} marker type for the providers in this package.
 * @param <T> The type of the provided value.
 */
public interface DelegatingProvider<T> extends javax.inject.Provider<T> {}
