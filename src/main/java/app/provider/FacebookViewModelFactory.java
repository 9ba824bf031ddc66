/*
 * Builds a new FacebookViewModel on every get(), passing it the Entry that the provider yields at
 * that call.
 */
package app.provider;

public final class FacebookViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Entry> entryProvider;

    public FacebookViewModelFactory(javax.inject.Provider<Entry> entryProvider) {
        this.entryProvider = entryProvider;
    }

    @Override
    public Object get() {
        return new com.app.facebook.FacebookViewModel(
                entryProvider.get()
        );
    }
}
