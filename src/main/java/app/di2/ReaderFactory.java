package app.di2;

import app.signin.SignInClientHolder;

/**
 * Yields a SignInClientHolder that provideGoogleSignInService builds from signInProvider's value.
 */
public final class ReaderFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<d.f.b.c.c.a.d.b> signInProvider;

    public ReaderFactory(AppModule module, f0.a.a<d.f.b.c.c.a.d.b> signInProvider) {
        this.module = module;
        this.signInProvider = signInProvider;
    }

    @Override
    public Object get() {
        SignInClientHolder result = module.provideGoogleSignInService(signInProvider.get());

        // A null from provideGoogleSignInService breaks the rule stated here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
