package app.provider;

public final class ItemProviderFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FacebookRepository> itemProvider;

  public ItemProviderFactory(javax.inject.Provider<FacebookRepository> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public Object get() {
    com.app.facebook.FacebookViewModelNew itemHolderProvider = new com.app.facebook.FacebookViewModelNew(
            itemProvider.get()
    );

    return itemHolderProvider;
  }
}
