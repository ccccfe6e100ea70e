/*
 * Returns a read-only view of a map of providers themselves rather than their values.
 */
package app.view;

import java.util.Collections;
import java.util.Map;

public final class ProviderMapProvider implements ValueProvider {

    private final Map providers;

    public ProviderMapProvider(final Map providers) {
        // The view is not a copy: later changes to the given map still show through.
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Object get() {
        return this.providers;
    }
}
