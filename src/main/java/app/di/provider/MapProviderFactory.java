package app.di.provider;

import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base class for providers of maps; holds an unmodifiable view of the given providers.
 * @param <K> The type of keys for the map.
 * @param <V> The input type of the map.
 * @param <V2> The output type of the map.
 */
public abstract class MapProviderFactory<K, V, V2> implements DelegatingProvider<Map<K, V2>> {

  public final Map<K, javax.inject.Provider<V>> providers;

  public MapProviderFactory(Map<K, javax.inject.Provider<V>> providers) {
    // The map is wrapped, not copied, so later changes to the caller's map show through this view
    // while writes through it are rejected.
    this.providers = Collections.unmodifiableMap(providers);
  }

  /**
   * Base builder holding the provider entries.
   *
   * @param <K> the key type
   * @param <V> the value type
   * @param <V2> the transformed type
   */
  public abstract static class MapBuilder<K, V, V2> {
    public final LinkedHashMap<K, javax.inject.Provider<V>> entries;

    public MapBuilder(int size) {
      this.entries = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
  }
}
