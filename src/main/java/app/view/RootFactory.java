/*
 * Builds the root result, always with kind 0, from thirteen dependencies resolved in
 * constructor-argument order.
 */
package app.view;

public final class RootFactory extends DependentProvider {

    public RootFactory(final Object loader, final Object dispatcher, final Object client, final Object config, final Object queue, final Object keyedSet, final Object empty, final Object gateway, final Object hub, final Object adapter, final Object cookies, final Object stream, final Object pipeline) {
        super(0, loader, dispatcher, client, config, queue, keyedSet, empty, gateway, hub, adapter, cookies, stream, pipeline);
    }

    @Override
    public Object get() {
        // Only the result type differs from DependentProvider; the values are gathered the same
        // way, so the list index of each value follows the argument order.
        return new Renderer(this.kind, currentValues());
    }
}
