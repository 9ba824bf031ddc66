package app.di.injector;

/**
 * Injects into instances of {@code T}.
 *
 * @param <T> the type of the injected instances
 */
public interface MemberInjector<T> {
    void inject(T instance);

    /**
     * Subclasses supply both the injector and the injection; this base adds no behaviour of its
     * own.
     */
    abstract class MemberInjectorBase<T> implements InjectorMarker<T> {
        public abstract MemberInjector<T> getInjector();

        public abstract void inject(T instance);
    }

    interface InjectorMarker<T> {}
}
