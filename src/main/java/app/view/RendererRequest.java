/*
 * A kind-0 provider over four dependencies, resolved in argument order into each Part.
 */
package app.view;

public final class RendererRequest extends DependentProvider {

    public RendererRequest(final Object first, final Object second, final Object third, final Object fourth) {
        super(0, first, second, third, fourth);
    }
}
