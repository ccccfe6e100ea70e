/*
 * A kind-0 provider whose Part holds its one source's current value.
 */
package app.view;

public final class HandlerAdapter extends DependentProvider {

    public HandlerAdapter(final Object source) {
        super(0, source);
    }
}
