package app.di.provider;

import app.di.Reference;

import java.util.Map;

/**
 * Provider of the map of providers it was created with.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public final class MapFactory<K, V>
        extends MapProviderFactory
        implements Reference<Map<K, javax.inject.Provider<V>>
        > {

    public MapFactory(Map<K, javax.inject.Provider<V>> providers) {
      super(providers);
    }

    @Override
    public Object get() {
      // Returns the unmodifiable provider map itself; no provider in it is invoked here.
      return providers;
    }

    public static final class MapFactoryBuilder<K, V>
      extends MapBuilder<K, V, javax.inject.Provider<V>> {
    public MapFactoryBuilder(int size) {
      super(size);
    }
  }
}
