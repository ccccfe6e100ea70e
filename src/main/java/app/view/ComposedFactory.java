/*
 * A provider with the caller's kind, resolving its three dependencies in order on each get.
 */
package app.view;

public final class ComposedFactory extends DependentProvider {

    public ComposedFactory(final Object first, final Object second, final Object third, final int kind) {
        super(kind, first, second, third);
    }
}
