/*
 * A provider with the caller's kind, resolving two dependencies into each Part.
 */
package app.view;

public final class HandlerFactory extends DependentProvider {

    public HandlerFactory(final Object first, final Object second, final int kind) {
        super(kind, first, second);
    }
}
