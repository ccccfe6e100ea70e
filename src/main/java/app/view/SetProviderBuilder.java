/*
 * Gathers individual and collection providers into two lists, then hands both lists to a
 * SetProvider.
 */
package app.view;

import java.util.ArrayList;
import java.util.List;

public final class SetProviderBuilder {

    private final List collectionProviders;
    private final List individualProviders;

    public SetProviderBuilder(final int collections, final int individuals) {
        // The counts are only initial capacities; adding more providers than this still works.
        this.collectionProviders = new ArrayList<>(collections);
        this.individualProviders = new ArrayList<>(individuals);
    }

    public void addProvider(final ObjectProvider provider) {
        this.individualProviders.add(provider);
    }

    public void addCollectionProvider(final ObjectProvider provider) {
        this.collectionProviders.add(provider);
    }

    public SetProvider build() {
        // The lists are handed over, not copied, so a provider added after build still appears in
        // the built SetProvider's next get.
        return new SetProvider(this.individualProviders, this.collectionProviders);
    }
}
