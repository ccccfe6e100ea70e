/*
 * Wraps a kind and an array of values as a read-only list; the values are whatever the providers
 * gave, held without copying.
 */
package app.view;

import java.util.AbstractList;

/**
 * What a factory makes: its kind and its dependencies' values, read as the list of those values.
 * A part equals only itself.
 */
public class Part extends AbstractList<Object> {

    public final int kind;
    private final Object[] values;

    public Part(final int kind, final Object[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object get(final int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
        return this.values[index];
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final boolean equals(final Object other) {
        // This replaces AbstractList's element-wise equality, so two parts with the same values
        // stay distinct elements in a set or distinct keys in a map.
        return this == other;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
