/*
 * A kind-0 provider whose Part holds two dependency values in order.
 */
package app.view;

public final class RendererMap extends DependentProvider {

    public RendererMap(final Object first, final Object second) {
        super(0, first, second);
    }
}
