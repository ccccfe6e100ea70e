/*
 * A kind-0 provider whose Part holds one dependency's current value.
 */
package app.view;

public final class HandlerReader extends DependentProvider {

    public HandlerReader(final Object source) {
        super(0, source);
    }
}
