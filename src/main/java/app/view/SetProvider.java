/*
 * Builds a fresh set on every call to get from two groups of providers and returns it in a
 * SetWrapper.
 */
package app.view;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class SetProvider implements ValueProvider {

    public final List individualProviders;
    public final List collectionProviders;

    public SetProvider(final List individualProviders, final List collectionProviders) {
        // The lists are held without copying; the builder passes its own lists, so the builder and
        // this provider share them.
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /**
     * Note the argument order: the collection count comes before the individual count.
     */
    public static SetProviderBuilder builder(final int collections, final int individuals) {
        return new SetProviderBuilder(collections, individuals);
    }

    /** Each individual provider's value and every element of each collection provider's value. */
    @Override
    public Object get() {
        // Individual values are added before collection elements, and the insertion order of the
        // LinkedHashSet keeps that sequence.
        final LinkedHashSet<Object> set = new LinkedHashSet<>();
        for (final Object provider : this.individualProviders) {
            // A value equal to one already present is dropped, but Parts compare by identity, so
            // distinct Parts never merge.
            set.add(((ObjectProvider) provider).get());
        }
        for (final Object provider : this.collectionProviders) {
            // The provider must return a Collection; any other value fails the cast, and null
            // throws NullPointerException in addAll.
            set.addAll((Collection) ((ObjectProvider) provider).get());
        }
        return new SetWrapper(set);
    }
}
