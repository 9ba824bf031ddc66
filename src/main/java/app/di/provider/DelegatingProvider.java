package app.di.provider;

/**
 * A {@link f0.a.a} marker type for the providers in this package.
 * @param <T> The type of the provided value.
 */
public interface DelegatingProvider<T> extends f0.a.a<T> {}
