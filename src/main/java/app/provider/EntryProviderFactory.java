package app.provider;

public final class EntryProviderFactory implements c0.c.c {
    public final f0.a.a<Entry> entryProvider;

    public EntryProviderFactory(f0.a.a<Entry> entryProvider) {
        this.entryProvider = entryProvider;
    }

    @Override
    public Object get() {
        EntryHolder entryHolderProvider = new EntryHolder (
                entryProvider.get()
        );

        return entryHolderProvider;
    }
}
