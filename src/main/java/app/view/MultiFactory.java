/*
 * A provider with the caller's kind over six dependencies, resolved in order into each Part.
 */
package app.view;

public final class MultiFactory extends DependentProvider {

    public MultiFactory(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int kind) {
        super(kind, first, second, third, fourth, fifth, sixth);
    }
}
