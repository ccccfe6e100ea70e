/*
 * A kind-0 provider that wraps one source's current value in a Part.
 */
package app.view;

public final class HandlerView extends DependentProvider {

    public HandlerView(final Object source) {
        super(0, source);
    }
}
