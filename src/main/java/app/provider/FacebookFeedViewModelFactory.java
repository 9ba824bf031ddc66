/*
 * Builds a new FacebookFeedViewModel on every get(), taking whatever repository the provider
 * returns at that moment.
 */
package app.provider;

public final class FacebookFeedViewModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FacebookRepository> repositoryProvider;

  public FacebookFeedViewModelFactory(javax.inject.Provider<FacebookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new com.app.facebook.FacebookFeedViewModel(
            repositoryProvider.get()
    );
  }
}
