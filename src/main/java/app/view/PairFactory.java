/*
 * A provider with the caller's kind, resolving two dependencies into each Part.
 */
package app.view;

public final class PairFactory extends DependentProvider {

    public PairFactory(final Object first, final Object second, final int kind) {
        super(kind, first, second);
    }
}
