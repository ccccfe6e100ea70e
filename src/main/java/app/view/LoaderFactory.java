/*
 * A provider with the caller's kind over five dependencies, resolved in argument order on each
 * get.
 */
package app.view;

public final class LoaderFactory extends DependentProvider {

    public LoaderFactory(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int kind) {
        super(kind, first, second, third, fourth, fifth);
    }
}
