/*
 * Collects keyed providers in insertion order and hands them to a ValueMapProvider.
 */
package app.view;

import java.util.LinkedHashMap;

public final class MapProviderBuilder {

    private final LinkedHashMap<Object, Object> providers;

    public MapProviderBuilder(final int size) {
        this.providers = InjectUtils.newLinkedHashMap(size);
    }

    public void put(final Object key, final ObjectProvider provider) {
        // Putting an existing key again replaces its provider but keeps that key's first position.
        this.providers.put(key, provider);
    }

    public ValueMapProvider build() {
        // The same map is passed on, so a put made after build still shows in the built provider.
        return new ValueMapProvider(this.providers);
    }
}
