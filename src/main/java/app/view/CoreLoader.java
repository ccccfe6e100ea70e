/*
 * A kind-0 provider over seven dependencies, resolved in argument order into a new Part on each
 * get.
 */
package app.view;

public final class CoreLoader extends DependentProvider {

    public CoreLoader(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh) {
        super(0, first, second, third, fourth, fifth, sixth, seventh);
    }
}
