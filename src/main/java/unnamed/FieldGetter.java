package unnamed;

import w.a.a.a.u0.b.h0_2;
import w.v.b.Function0;
import w.v.c.Lambda;

/**
 * Zero-argument function that returns source cast to h0_2. A source of another type fails with
 * ClassCastException when invoked.
 */
public final class FieldGetter extends Lambda implements Function0 {
    // Both kinds return the wrapped object; any other value is rejected
    public final int kind;
    public final Object source;

    public FieldGetter(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return (h0_2) this.source;
        }
        return (h0_2) this.source;
    }
}
