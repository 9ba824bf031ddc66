package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * Zero-argument function that returns source cast to PropertyDescriptor. A source of another type fails with
 * ClassCastException when invoked.
 */
public final class FieldGetter extends Lambda implements Function0 {
    // Both kinds return the wrapped object; any other value is rejected
    public final int kind;
    public final Object source;

    public FieldGetter(int kind, Object source) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            return (PropertyDescriptor) this.source;
        }
        return (PropertyDescriptor) this.source;
    }
}
