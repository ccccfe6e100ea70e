/*
 * Turns a map of keyed providers into a new map of their current values on every call to get.
 */
package app.view;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMapProvider implements ValueProvider {

    private final Map providers;

    public ValueMapProvider(final Map providers) {
        // The map is held without copying, so providers added later are included in the next get.
        this.providers = providers;
    }

    /** Each key with its provider's current value, in the map's order. */
    @Override
    public Object get() {
        final LinkedHashMap<Object, Object> values = InjectUtils.newLinkedHashMap(this.providers.size());
        for (final Object entry : this.providers.entrySet()) {
            final Map.Entry provider = (Map.Entry) entry;
            // Each map value must be an ObjectProvider; any other type fails this cast and stops
            // the whole build.
            values.put(provider.getKey(), ((ObjectProvider) provider.getValue()).get());
        }
        return values;
    }
}
