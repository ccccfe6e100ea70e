/*
 * A kind-0 provider that resolves one source into each new Part.
 */
package app.view;

public final class ListenerHolder extends DependentProvider {

    public ListenerHolder(final Object source) {
        super(0, source);
    }
}
