/*
 * A kind-0 provider whose Part holds one source's current value.
 */
package app.view;

public final class NetworkContext extends DependentProvider {

    public NetworkContext(final Object source) {
        super(0, source);
    }
}
