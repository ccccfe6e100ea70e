/*
 * A kind-0 provider over one source, resolved again for every Part.
 */
package app.view;

public final class HandlerProbe extends DependentProvider {

    public HandlerProbe(final Object source) {
        super(0, source);
    }
}
