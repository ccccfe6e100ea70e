/*
 * A kind-0 provider that resolves its single source on every get.
 */
package app.view;

public final class HandlerDispatcher extends DependentProvider {

    public HandlerDispatcher(final Object source) {
        super(0, source);
    }
}
