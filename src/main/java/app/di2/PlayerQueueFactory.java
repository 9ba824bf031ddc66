package app.di2;

/**
 * Takes no providers; the a0.w.j.e value comes from module alone.
 */
public final class PlayerQueueFactory implements c0.c.c {
    public final AppModule module;

    public PlayerQueueFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideQueue(module);
    }

    public static a0.w.j.e provideQueue(AppModule instance) {
        a0.w.j.e result = instance.providePagedListConfig();

        // A null from providePagedListConfig breaks the rule this message states.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
