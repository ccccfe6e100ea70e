/*
 * A kind-0 provider that wraps its two dependencies' current values in a Part.
 */
package app.view;

public final class BridgeWrapper extends DependentProvider {

    public BridgeWrapper(final Object first, final Object second) {
        super(0, first, second);
    }
}
