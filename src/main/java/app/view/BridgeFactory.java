/*
 * A kind-0 provider; each get resolves both dependencies into a new Part.
 */
package app.view;

public final class BridgeFactory extends DependentProvider {

    public BridgeFactory(final Object first, final Object second) {
        super(0, first, second);
    }
}
