/*
 * A kind-0 provider that resolves two dependencies into each Part.
 */
package app.view;

public final class StreamNode extends DependentProvider {

    public StreamNode(final Object first, final Object second) {
        super(0, first, second);
    }
}
