/*
 * A provider with the caller's kind over four dependencies, resolved in order on each get.
 */
package app.view;

public final class QuadFactory extends DependentProvider {

    public QuadFactory(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        super(kind, first, second, third, fourth);
    }
}
