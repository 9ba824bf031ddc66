package app.di;

/**
 * Marker interface for the providers of a value of type {@code T}.
 * @param <T> The type of the value this reference is capable of wrapping.
 */
public interface Reference<T> {}
