/*
 * A kind-0 provider over five dependencies, resolved in argument order into a new Part.
 */
package app.view;

public final class NetworkGateway extends DependentProvider {

    public NetworkGateway(final Object first, final Object second, final Object third, final Object fourth, final Object fifth) {
        super(0, first, second, third, fourth, fifth);
    }
}
