/*
 * A kind-0 provider over two dependencies, resolved anew on each get.
 */
package app.view;

public final class InputOutput extends DependentProvider {

    public InputOutput(final Object first, final Object second) {
        super(0, first, second);
    }
}
