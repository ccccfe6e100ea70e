/*
 * A kind-0 provider whose Part holds its two dependencies' values.
 */
package app.view;

public final class NetworkMonitor extends DependentProvider {

    public NetworkMonitor(final Object first, final Object second) {
        super(0, first, second);
    }
}
