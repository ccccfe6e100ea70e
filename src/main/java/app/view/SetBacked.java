/*
 * Reads through to the given set without copying it, so later changes to that set show up here.
 */
package app.view;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A set that reads through to the set it was given.
 */
public class SetBacked extends AbstractSet {

    private final Set set;

    public SetBacked(final Set set) {
        this.set = set;
    }

    @Override
    public final Iterator iterator() {
        // AbstractSet's remove goes through this iterator, so removals reach the backing set if
        // its iterator allows them.
        return this.set.iterator();
    }

    @Override
    public final int size() {
        return this.set.size();
    }

    @Override
    public final boolean contains(final Object element) {
        return this.set.contains(element);
    }
}
