/*
 * Each method wraps one factory, built from its arguments, in ScopedProviders.scoped. The tests
 * show that a scoped provider asks its source once and then keeps returning that same value, so
 * each provider returned here builds its value on the first get and reuses it afterwards.
 */
package wiring;

import app.view.CombinedFactory;
import app.view.LinkFactory;
import app.view.LinkedFactory;
import app.view.PairFactory;
import app.view.ScopedProviders;
import app.view.ValueProvider;

/**
 * The scoped shapes that AppComponent also writes out by hand.
 */
public final class ComposedProviders {

    private ComposedProviders() {
    }

    public static ValueProvider combine(final Object first, final Object shared, final Object second, final int kind) {
        return ScopedProviders.scoped(new CombinedFactory(first, shared, second, kind));
    }

    public static ValueProvider wrap(final Object provider, final Object shared, final int kind) {
        return ScopedProviders.scoped(new PairFactory(provider, shared, kind));
    }

    public static ValueProvider join(final Object first, final Object second, final int kind) {
        return ScopedProviders.scoped(new LinkFactory(first, second, kind));
    }

    public static ValueProvider fromSet(final Object set, final int kind) {
        return ScopedProviders.scoped(new LinkedFactory(set, kind));
    }
}
