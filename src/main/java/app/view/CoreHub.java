/*
 * A kind-0 provider over ten dependencies: each get resolves all ten in argument order and returns
 * them in a new Part.
 */
package app.view;

public final class CoreHub extends DependentProvider {

    public CoreHub(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final Object ninth, final Object tenth) {
        super(0, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth);
    }
}
