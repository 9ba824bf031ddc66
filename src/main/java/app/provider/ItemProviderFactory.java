package app.provider;

public final class ItemProviderFactory implements c0.c.c {
  public final f0.a.a<FacebookRepository> itemProvider;

  public ItemProviderFactory(f0.a.a<FacebookRepository> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public Object get() {
    ItemHolder itemHolderProvider = new ItemHolder (
            itemProvider.get()
    );

    return itemHolderProvider;
  }
}
