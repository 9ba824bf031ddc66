package app.di2;

import java.util.Map;

public final class MapFactory implements c0.c.c {
    public final f0.a.a<Map<Class<? extends a0.p.y>, f0.a.a<a0.p.y>>> providers;

    public MapFactory(f0.a.a<Map<Class<? extends a0.p.y>, f0.a.a<a0.p.y>>> providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        // A new ViewModelFactory on every call, wrapping whatever map providers returns.
        return new ViewModelFactory(providers.get());
    }
}
