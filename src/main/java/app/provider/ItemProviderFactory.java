package app.provider;

public final class ItemProviderFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FacebookRepository> itemProvider;

  public ItemProviderFactory(javax.inject.Provider<FacebookRepository> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public Object get() {
    com.app.facebook.FacebookFeedViewModel itemHolderProvider = new com.app.facebook.FacebookFeedViewModel(
            itemProvider.get()
    );

    return itemHolderProvider;
  }
}
